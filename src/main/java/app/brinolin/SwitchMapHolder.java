package app.brinolin;

import app.fraud.FraudProvider;

// Ordinal lookup table for switches over FraudProvider
public abstract class SwitchMapHolder {
    /**
     * Indexed by ordinal. GARSATIA maps to 1, TALRERIA to 2, and any other constant to 0.
     */
    public static final int[] $SwitchMap$app$fraud$FraudProvider;

    static {
        int[] providers = new int[FraudProvider.values().length];
        try {
            providers[FraudProvider.GARSATIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[FraudProvider.TALRERIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$fraud$FraudProvider = providers;
    }
}
