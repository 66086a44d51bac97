package app.buyback.payment;

import payout.PayoutMethodType;

/**
 * Maps each payout type ordinal to a 1-based case number, and 0 means unmatched.
 */
public abstract class PayoutMethodSwitchMap {
    public static final int[] $SwitchMap$payout$PayoutMethodType;

    static {
        int[] is = new int[PayoutMethodType.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0.
        try {
            is[PayoutMethodType.RIB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayoutMethodType.BANK_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayoutMethodType.BACS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payout$PayoutMethodType = is;
    }
}
