/*
 * A step-one progression with value semantics. Any two empty ranges are equal and hash to -1, and
 * non-empty ranges compare by first and last.
 */
package app.range;

public final class IntRange extends IntProgression {
   // builds the empty range once; the instance is not kept
   static {
      new IntRange(1, 0);
   }

   public IntRange(int start, int endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntRange) {
         // Endpoints are compared unless both ranges are empty; for example 3..1 equals 5..0, but
         // 1..0 does not equal 1..1.
         if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
            int first = this.getFirst();
            IntProgression otherRange = (IntRange) other;
            if (first != otherRange.getFirst() || this.getLast() != otherRange.getLast()) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For 2..4 the hash is 2*31+4 = 66. Every empty range returns -1, which keeps hashCode
      // consistent with equals.
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   public final boolean isEmpty() {
      return this.getFirst() > this.getLast();
   }

   @Override
   public final String toString() {
      // Empty ranges print their raw ends, for example 1..0.
      return this.getFirst() + ".." + this.getLast();
   }
}
