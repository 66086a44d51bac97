/*
 * Maps each FraudCheckPartner ordinal to a switch case number: GARSATIA to 1, TALRERIA to 2,
 * UNKNOWN to 3, and any other constant to 0.
 */
package app.cart.util;

import app.payment.api.FraudCheckPartner;

/** Ordinal lookup table for switches over FraudCheckPartner. */
public abstract class PaymentProviderSwitchMap {
    public static final int[] $SwitchMap$payment$FraudProvider;

    static {
        // The array length comes from values(), so every ordinal is a valid index.
        int[] map = new int[FraudCheckPartner.values().length];
        try {
            map[FraudCheckPartner.GARSATIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FraudCheckPartner.TALRERIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FraudCheckPartner.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$FraudProvider = map;
    }
}
