/*
 * Maps PaymentMethodType ordinals to case numbers: DRIVING_LICENCE_NUMBER gets 1, SSN 2, and all
 * others 0. A NoSuchFieldError for a missing constant is caught and leaves its slot at 0.
 */
package app.buyback.bankdetails;

import app.payment6.PaymentMethodType;
// Guess: the lost verification.DocumentNumberType is app.payment6.PaymentMethodType; app.deeplink.serializers.BankVerificationType has the same constants.

public abstract class PaymentMethodTypeMapper {
    public static final int[] $SwitchMap$verification$DocumentNumberType;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] is = new int[PaymentMethodType.values().length];
        try {
            is[PaymentMethodType.DRIVING_LICENCE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.SSN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$verification$DocumentNumberType = is;
    }
}
