/*
 * Maps each PaymentMethodType ordinal to a switch case number: RIB is 1, BANK_ACCOUNT is 2 and
 * BACS is 3. Every other ordinal stays 0.
 */
package app.buyback.payment;

import payment.PaymentMethodType;

public abstract class PayoutMethodSwitchMap {
    public static final int[] $SwitchMap$payout$PayoutMethodType;

    static {
        int[] is = new int[PaymentMethodType.values().length];
        // Each constant has its own try, so a NoSuchFieldError for one constant leaves only its
        // slot at 0.
        try {
            is[PaymentMethodType.RIB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.BANK_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentMethodType.BACS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payout$PayoutMethodType = is;
    }
}
