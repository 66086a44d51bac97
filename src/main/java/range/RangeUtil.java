package range;

import util.ranges.Placeholder;

public abstract class RangeUtil {

   /** Guess: the lost IntSpan is util.ranges.Placeholder, the ranges class built from one ignored int. */
   public static final Placeholder EMPTY = new Placeholder(0);

   // Moves end back (or forward for a negative step) to the last value reachable from start with the given step.
   public static final int adjustEndToStep(int start, int end, int step) {
      if(step > 0) {
         if(start < end) {
            // Java's % keeps the sign of the dividend, so each remainder is shifted into 0 to step
            // - 1 before the two are compared.
            int endMod = end % step;
            if(endMod < 0) {
               endMod += step;
            }

            int startMod = start % step;
            if(startMod < 0) {
               startMod += step;
            }

            int offset = endMod - startMod;
            if(offset < 0) {
               offset += step;
            }

            return end - offset;
         }
      } else {
         // Reached for step zero or below; only zero is rejected, negative steps go on to the
         // descending branch.
         if(step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if(start > end) {
            // Negated so the remainders are taken against a positive modulus; a step of
            // Integer.MIN_VALUE stays negative after negation.
            step = -step;
            int startMod = start % step;
            if(startMod < 0) {
               startMod += step;
            }

            int endMod = end % step;
            if(endMod < 0) {
               endMod += step;
            }

            int offset = startMod - endMod;
            if(offset < 0) {
               offset += step;
            }

            // The offset is added because a descending range approaches end from above, so the
            // last reachable value is at or above end.
            return end + offset;
         }
      }

      return end;
   }
}
