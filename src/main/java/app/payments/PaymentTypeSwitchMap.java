/*
 * Maps InternalErrorSource ordinals to case numbers: mobile gives 1, gateway gives 2 and any other
 * constant gives 0. A constant missing at runtime is skipped by its own try and stays 0.
 */
package app.payments;

import app.errors2.InternalErrorSource;

public abstract class PaymentTypeSwitchMap {

    public static final int[] $SwitchMap$app$payments$model$PaymentType;

    static {
        int[] mapping = new int[InternalErrorSource.values().length];
        try {
            mapping[InternalErrorSource.mobile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[InternalErrorSource.gateway.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$payments$model$PaymentType = mapping;
    }
}
