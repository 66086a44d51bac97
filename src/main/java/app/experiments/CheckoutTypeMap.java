package app.experiments;

import features.FeatureType;

public abstract class CheckoutTypeMap {
    public static final int[] $SwitchMap$features$FeatureType;

    // Maps FeatureType ordinals to switch case numbers.
    static {
        int[] ordinals = new int[FeatureType.values().length];
        // A constant missing at runtime is skipped, so the other mappings still load.
        try {
            ordinals[FeatureType.CHECKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureType.PRICE_DROP_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FeatureType.RECYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$features$FeatureType = ordinals;
    }
}
