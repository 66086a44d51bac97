package app.payment.bank;

import payment.PaymentMethodType;

/**
 * Maps PaymentMethodType ordinals to switch cases 1 to 3; unlisted constants map to 0.
 */
public abstract class BankAccountTypeMapping {
    // Ordinal-to-case table for switch statements over PaymentMethodType.
    public static final int[] $SwitchMap$app$banking$BankDetailsType;

    static {
        int[] iArr = new int[PaymentMethodType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves its slot at 0
        // without skipping the rest.
        try {
            iArr[PaymentMethodType.RIB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PaymentMethodType.BANK_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PaymentMethodType.BACS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$banking$BankDetailsType = iArr;
    }
}
