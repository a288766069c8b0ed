/*
 * Hands out first, first+step, and so on up to finalElement, one int per nextInt call. hasNextFlag
 * stays true until the final element has been returned.
 */
package app.range;

import java.util.NoSuchElementException;

import q2.IntIteratorBase;

public final class IntProgressionIterator extends IntIteratorBase {
   private final int step;
   private final int finalElement;
   private boolean hasNextFlag;
   private int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      boolean hasNext = true;
      // The progression is empty when the step points away from last; for example first 5, last 3,
      // step 1 yields nothing.
      if (step > 0 ? first > last : first < last) {
         hasNext = false;
      }

      this.hasNextFlag = hasNext;
      // When empty, next is set to last, so the first nextInt matches finalElement with the flag
      // false and throws NoSuchElementException.
      this.next = this.hasNextFlag ? first : last;
   }

   @Override
   public final boolean hasNext() {
      return this.hasNextFlag;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      // For first 1, last 5, step 2, calls return 1, 3 and 5. Returning 5 clears the flag, so the
      // next call throws.
      if (value == this.finalElement) {
         if (!this.hasNextFlag) {
            throw new NoSuchElementException();
         }

         this.hasNextFlag = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }
}
