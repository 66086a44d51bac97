/*
 * Maps enum ordinals to case numbers starting at 1, so switches over AddressOrigin and AddressType
 * can branch on a fixed int.
 */
package app.checkout.switchmap;

import address3.AddressType;
import app.address.AddressOrigin;

/* Ordinal lookup tables used by switches over the address enums. */
public abstract class CheckoutBrinoLin {
    public static final int[] $SwitchMap$addressflow$AddressOrigin;
    public static final int[] $SwitchMap$addresses$AddressType;

    static {
        // The array is sized from values() at run time, so every ordinal has a slot. Constants
        // that are not listed keep 0, which a switch treats as its default branch.
        int[] originMap = new int[AddressOrigin.values().length];
        // A constant missing from the enum at run time throws NoSuchFieldError. Catching it leaves
        // that slot at 0 and class loading still succeeds.
        try {
            originMap[AddressOrigin.FROM_MY_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[AddressOrigin.FROM_CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$addressflow$AddressOrigin = originMap;
        int[] typeMap = new int[AddressType.values().length];
        try {
            typeMap[AddressType.SHIPPING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AddressType.SOURCING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[AddressType.BILLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$addresses$AddressType = typeMap;
    }
}
