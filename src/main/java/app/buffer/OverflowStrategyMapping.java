/*
 * Builds a table from OverflowPolicy ordinals to switch case numbers: DROP_OLDEST maps to 1,
 * IGNORE_NEWEST to 2, and any other constant to 0.
 */
package app.buffer;

import upload.config.OverflowPolicy;

// Maps overflow strategy ordinals to switch case indexes.
public abstract class OverflowStrategyMapping {
   public static final int[] $SwitchMap$app$channels$OverflowStrategy;

   static {
      int[] ordinals = new int[OverflowPolicy.values().length];
      try {
         ordinals[OverflowPolicy.DROP_OLDEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      // Each assignment has its own try, so a constant that is missing at runtime leaves only its
      // own slot at 0 and class setup still finishes.
      try {
         ordinals[OverflowPolicy.IGNORE_NEWEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$channels$OverflowStrategy = ordinals;
   }
}
