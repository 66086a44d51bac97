package sender;

import adyen.brand.SenderType;

public abstract class SenderTypeMapping {

   /**
    * Holds 1 to 5 for MERCHANT, CUSTOMER, JALNERIO, AUTO_MESSAGE and UNKNOWN by ordinal; the
    * array is sized to values() so every constant has a slot. Constants missing at run time stay
    * 0.
    */
   public static final int[] $SwitchMap$message$SenderType;

   static {
      int[] mapping = new int[SenderType.values().length];
      try {
         mapping[SenderType.MERCHANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SenderType.CUSTOMER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SenderType.JALNERIO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SenderType.AUTO_MESSAGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SenderType.UNKNOWN.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$message$SenderType = mapping;
   }
}
