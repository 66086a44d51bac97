package app.cart.util;

import payment.PaymentBackend;

/** Ordinal lookup table for switches over PaymentBackend. */
public abstract class ProviderSwitchMap {
    public static final int[] $SwitchMap$payment$PaymentBackend;

    static {
        // FINPAY maps to 1 and LEGACY to 2; any other backend stays 0.
        int[] map = new int[PaymentBackend.values().length];
        try {
            map[PaymentBackend.FINPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentBackend.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$PaymentBackend = map;
    }
}
