/*
 * Maps ProductComparisonABTestVariation ordinals to case numbers: WITH_COMPARISON gets 1,
 * WITHOUT_COMPARISON 2, and any other 0. Each assignment has its own catch, so one missing
 * constant does not block the other.
 */
package app.remoteconfig2;

import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation;

public abstract class ProductComparisonRouter {
    public static final int[] $SwitchMap$com$jalnerio$foundation$remoteconfig$model$ProductComparisonABTestVariation;

    static {
        int[] is = new int[ProductComparisonABTestVariation.values().length];
        try {
            is[ProductComparisonABTestVariation.WITH_COMPARISON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProductComparisonABTestVariation.WITHOUT_COMPARISON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalnerio$foundation$remoteconfig$model$ProductComparisonABTestVariation = is;
    }
}
