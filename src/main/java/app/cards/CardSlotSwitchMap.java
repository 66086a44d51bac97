/*
 * Builds, at class load, an array from each CardCategory ordinal to a case number: INBOX 1,
 * DEVICE_TIPS 2, HOME_CARD 3, all others 0. A constant missing at run time is skipped through the
 * caught NoSuchFieldError.
 */
package app.cards;

import app.model7.CardCategory;

public abstract class CardSlotSwitchMap {
   public static final int[] $SwitchMap$categories$CardCategory;

   static {
      int[] slots = new int[CardCategory.values().length];
      try {
         slots[CardCategory.INBOX.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         slots[CardCategory.DEVICE_TIPS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         slots[CardCategory.HOME_CARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$categories$CardCategory = slots;
   }
}
