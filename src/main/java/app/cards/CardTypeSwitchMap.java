/*
 * Fills two lookup arrays at class load, one indexed by CardCategory ordinal and one by Braze
 * CardType ordinal. Each maps a few constants to case numbers starting at 1 and leaves every other
 * entry 0.
 */
package app.cards;

import com.braze.enums.CardType;

import app.model7.CardCategory;

public abstract class CardTypeSwitchMap {
   public static final int[] $SwitchMap$categories$CardCategory;
   public static final int[] $SwitchMap$com$braze$enums$CardType;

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
      // The mapping is TEXT_ANNOUNCEMENT 1, IMAGE 2, CAPTIONED_IMAGE 3, SHORT_NEWS 4; any other
      // card type, or one whose constant raises NoSuchFieldError, reads 0.
      int[] types = new int[CardType.values().length];
      try {
         types[CardType.TEXT_ANNOUNCEMENT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         types[CardType.IMAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         types[CardType.CAPTIONED_IMAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         types[CardType.SHORT_NEWS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$braze$enums$CardType = types;
   }
}
