package order2;

import order.OrderAddressType;

public abstract class OrderAddressTypeMapping {

   /**
    * Holds 1 for SOURCING, 2 for SHIPPING and 3 for BILLING by ordinal; unknown constants stay 0.
    */
   public static final int[] $SwitchMap$order$OrderAddressType;

   static {
      int[] mapping = new int[OrderAddressType.values().length];
      try {
         mapping[OrderAddressType.SOURCING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[OrderAddressType.SHIPPING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[OrderAddressType.BILLING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$order$OrderAddressType = mapping;
   }
}
