package app.cart.util;

import payment.FraudProvider;

/** Ordinal lookup table for switches over FraudProvider. */
public abstract class PaymentProviderSwitchMap {
    public static final int[] $SwitchMap$payment$FraudProvider;

    static {
        // Sized from values(), so constants added later get slot 0 and fall to the default.
        int[] map = new int[FraudProvider.values().length];
        try {
            map[FraudProvider.GARSATIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FraudProvider.TALRERIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FraudProvider.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$FraudProvider = map;
    }
}
