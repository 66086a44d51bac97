/*
 * Maps each Architecture ordinal to a switch case number: FINPAY to 1, LEGACY to 2, any other
 * constant to 0.
 */
package app.cart.util;

import app.payment.api.Architecture;

/** Ordinal lookup table for switches over Architecture. */
public abstract class ProviderSwitchMap {
    public static final int[] $SwitchMap$payment$PaymentBackend;

    static {
        int[] map = new int[Architecture.values().length];
        try {
            map[Architecture.FINPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Architecture.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after both entries have been tried.
        $SwitchMap$payment$PaymentBackend = map;
    }
}
