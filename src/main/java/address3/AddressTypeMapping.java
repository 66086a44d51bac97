/*
 * Builds, once at class load, a lookup from each AddressType ordinal to a case number from 1 to 3.
 */
package address3;

public abstract class AddressTypeMapping {

   /**
    * With the current enum this holds [1, 2, 3]; a constant missing at run time leaves its slot 0,
    * because each NoSuchFieldError is swallowed.
    */
   public static final int[] $SwitchMap$address3$AddressType;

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
      $SwitchMap$address3$AddressType = mapping;
   }
}
