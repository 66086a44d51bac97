package order2;

import address3.AddressType;

public abstract class OrderAddressTypeMapping {

   /**
    * Guess: the lost order.OrderAddressType is address3.AddressType, the only enum in the app with
    * SOURCING, SHIPPING and BILLING.
    *
    * Holds 1 for SOURCING, 2 for SHIPPING and 3 for BILLING by ordinal; unknown constants stay 0.
    */
   public static final int[] $SwitchMap$order$OrderAddressType;

   static {
      int[] mapping = new int[AddressType.values().length];
      try {
         mapping[AddressType.SOURCING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AddressType.SHIPPING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AddressType.BILLING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$order$OrderAddressType = mapping;
   }
}
