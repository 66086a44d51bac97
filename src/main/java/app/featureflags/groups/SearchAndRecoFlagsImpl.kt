/*
 * Answers the product page's search and recommendation flags by delegating flag lookup to the two
 * accessors passed in. Each variation flag reads a string from experimentFlags() and maps it to
 * the entry whose enumValue matches it, so an unrecognised string yields that variation's DEFAULT.
 * The recently viewed flag is instead an on/off value read from defaultFlags().
 */
package app.featureflags.groups

import app.flags2.getEnumValue
import com.jalnerio.foundation.remoteconfig.model.BundleBannerABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductCardsPriceABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation
import feature.flags.FlagsProvider as FlagContainersAccessor
import flagaccess.FlagsAccessor
import remoteconfig.ProductFeatureFlags

/**
 * The search and recommendation flag group (the flags composite's searchAndReco part), read like
 * the other groups: unknown variation strings give the variation's DEFAULT.
 */
class SearchAndRecoFlagsImpl(
    containersAccessor: FlagContainersAccessor,
    flagsAccessor: FlagsAccessor,
) : ProductFeatureFlags,
    FlagContainersAccessor by containersAccessor,
    FlagsAccessor by flagsAccessor {

    /**
     * The bundle banner experiment string is compared against each entry's enumValue in
     * declaration order, and the first match wins.
     */
    override fun getBundleBannerVariation(): BundleBannerABTestVariation =
        experimentFlags().displayRecommendationBundleOnPP.getStringValue().getEnumValue(
            default = BundleBannerABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override fun getProductCardsPriceVariation(): ProductCardsPriceABTestVariation =
        experimentFlags().productCardsPriceV2.getStringValue().getEnumValue(
            default = ProductCardsPriceABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    /**
     * Unlike the variations, this flag comes from the default container and needs no string
     * mapping.
     */
    override fun isRecentlyViewedProductsInPPEnabled(): Boolean =
        defaultFlags().isRecentlyViewedProductsInPPEnabled.isFlagEnabled()

    /**
     * The comparison tool experiment follows the same string-to-enum fallback as the other two
     * variations.
     */
    override fun getProductComparisonVariation(): ProductComparisonABTestVariation =
        experimentFlags().comparisonTool.getStringValue().getEnumValue(
            default = ProductComparisonABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )
}
