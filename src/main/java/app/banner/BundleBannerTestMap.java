/*
 * Maps each BundleBannerABTestVariation constant, by its ordinal, to a fixed case number so a
 * switch can branch on it: DISPLAYED goes to 1 and NOT_DISPLAYED to 2.
 */
package app.banner;

import com.jalnerio.foundation.remoteconfig.model.BundleBannerABTestVariation;

public abstract class BundleBannerTestMap {
    public static final int[] $SwitchMap$com$jalnerio$foundation$remoteconfig$model$BundleBannerABTestVariation;

    static {
        // The table is sized by the enum's constant count at runtime, and any slot not set below
        // stays 0.
        int[] iArr = new int[BundleBannerABTestVariation.values().length];
        try {
            iArr[BundleBannerABTestVariation.DISPLAYED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BundleBannerABTestVariation.NOT_DISPLAYED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$jalnerio$foundation$remoteconfig$model$BundleBannerABTestVariation = iArr;
    }
}
