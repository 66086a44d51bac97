/*
 * Creates, at class load, an array indexed by Lifecycle.Event ordinal in which ON_PAUSE maps to 1
 * and every other event to 0.
 */
package app.cards;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] events = new int[Lifecycle.Event.values().length];
      try {
         events[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = events;
   }
}
