package app.brinolin;

import app.parcel2.FraudScreeningVendor;

// Ordinal lookup table for switches over FraudScreeningVendor
// Guess: the vendor enum is FraudScreeningVendor, which PaymentProcessor switches on with exactly these two cases.
public abstract class SwitchMapHolder {
    /**
     * Indexed by ordinal. GARSATIA maps to 1, TALRERIA to 2, and any other constant to 0.
     */
    public static final int[] $SwitchMap$app$fraud$FraudProvider;

    static {
        int[] providers = new int[FraudScreeningVendor.values().length];
        try {
            providers[FraudScreeningVendor.GARSATIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[FraudScreeningVendor.TALRERIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fraud$FraudProvider = providers;
    }
}
