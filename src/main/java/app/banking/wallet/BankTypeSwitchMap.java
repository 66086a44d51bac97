/*
 * Maps each PaymentMethodType ordinal to a case number: RIB to 1, BANK_ACCOUNT to 2 and BACS to 3.
 * Any other constant maps to 0.
 */
package app.banking.wallet;

import payment.PaymentMethodType;

/**
 * Ordinal lookup table used by switches over {@link PaymentMethodType}.
 */
public abstract class BankTypeSwitchMap {
    public static final int[] $SwitchMap$app$banking$BankAccountType;

    static {
        int[] typeMap = new int[PaymentMethodType.values().length];
        // Separate try blocks mean a constant missing at run time leaves only its own entry at 0.
        try {
            typeMap[PaymentMethodType.RIB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[PaymentMethodType.BANK_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[PaymentMethodType.BACS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$banking$BankAccountType = typeMap;
    }
}
