/*
 * Maps AddressType ordinals to switch cases: SOURCING to 1, SHIPPING to 2, BILLING to 3, any other
 * constant 0. A caught NoSuchFieldError leaves that slot at 0.
 */
package app.orderroute;

import address3.AddressType;

public abstract class OrderRouteMap {
    public static final int[] $SwitchMap$address$AddressType;

    static {
        // Sized by values().length, so every constant has a slot.
        int[] ordinals = new int[AddressType.values().length];
        try {
            ordinals[AddressType.SOURCING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AddressType.SHIPPING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AddressType.BILLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$address$AddressType = ordinals;
    }
}
