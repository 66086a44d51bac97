/*
 * Maps AddressType ordinals to case numbers: BILLING gets 1 and every other constant 0, which
 * callers treat as the default case.
 */
package app.address7;

import address3.AddressType;

public abstract class BillingSectionMapper {
    public static final int[] $SwitchMap$addresses$AddressType;

    static {
        int[] is = new int[AddressType.values().length];
        try {
            is[AddressType.BILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$addresses$AddressType = is;
    }
}
