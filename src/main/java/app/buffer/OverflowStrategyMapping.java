package app.buffer;

import app.channels.OverflowStrategy;

// Maps overflow strategy ordinals to switch case indexes.
public abstract class OverflowStrategyMapping {
   public static final int[] $SwitchMap$app$channels$OverflowStrategy;

   static {
      // Filled in a local array and assigned at the end. Strategies not listed keep 0, and a
      // missing constant is skipped rather than failing initialization.
      int[] ordinals = new int[OverflowStrategy.values().length];
      try {
         ordinals[OverflowStrategy.DROP_OLDEST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[OverflowStrategy.IGNORE_NEWEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$channels$OverflowStrategy = ordinals;
   }
}
