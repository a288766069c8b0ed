/*
 * An immutable arithmetic progression of ints from first toward last by a nonzero step. last comes
 * from MathUtils.computeLast. The iterator stops only when it lands exactly on last, so last must
 * be reachable from first in whole steps.
 */
package app.range;

import J.MathUtils;

public class IntProgression implements Iterable {
   private final int first;
   private final int last;
   private final int step;

   public IntProgression(int start, int endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == -2147483648) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.first = start;
         this.last = MathUtils.computeLast(start, endInclusive, step);
         this.step = step;
      }
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   @Override
   public final IntProgressionIterator iterator() {
      // Each call returns a fresh iterator, so the progression can be walked any number of times.
      int step = this.step;
      int first = this.first;
      int last = this.last;
      return new IntProgressionIterator(first, last, step);
   }
}
