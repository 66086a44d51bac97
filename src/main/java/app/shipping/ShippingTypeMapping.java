/*
 * At class load, maps SHIPPING to case 1 and BILLING to case 2 by ordinal.
 */
package app.shipping;

// Ordinal lookup table for switches over ShippingType.
public abstract class ShippingTypeMapping{

    public static final int[] $SwitchMap$app$shipping$ShippingType;

    static {
         int[] mapping = new int[(ShippingType.values()).length];
         
         // Each entry is guarded separately, so one absent constant leaves only its own slot at 0.
         try {
            mapping[ShippingType.SHIPPING.ordinal()] = 1;
         
         } catch (NoSuchFieldError e) {}
         
         try {
             mapping[ShippingType.BILLING.ordinal()] = 2;
         
         } catch (NoSuchFieldError e) {}
         
         $SwitchMap$app$shipping$ShippingType = mapping;
     }
}
