/*
 * Holds the A/B-test flags under the EXPERIMENT namespace. Each one is a RoxString whose fallback
 * is the literal "noVariation" and whose options are the enumValue strings of its own variation
 * enum. Property types are inferred from the RoxString initializers, which matches the interface's
 * RoxString declarations. To add an experiment, declare it in ExperimentFlagsContainer and add a
 * matching RoxString here.
 */
package com.jalnerio.thirdparties.cloudbees.container

import com.jalnerio.foundation.remoteconfig.model.AccountRequiredForDevicesABTestVariation
import com.jalnerio.foundation.remoteconfig.model.BundleBannerABTestVariation
import com.jalnerio.foundation.remoteconfig.model.HomeDynamicBlockVariation
import com.jalnerio.foundation.remoteconfig.model.HomeNameABTestVariation
import com.jalnerio.foundation.remoteconfig.model.InsuranceMonthlySubscriptionVariation
import com.jalnerio.foundation.remoteconfig.model.PriceDisplayedCustomizationABTestVariation
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductCardsPriceABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductServiceABTestVariation
import com.jalnerio.foundation.remoteconfig.model.RecoCartRedirectionABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation
import feature.flags.FlagType
import io.rollout.flags.RoxString

class ExperimentFlagsContainerImpl : ExperimentFlagsContainer {
    /**
     * EXPERIMENT keeps these flags apart from the DEFAULT container's.
     */
    override val nameSpace: FlagType = FlagType.EXPERIMENT
    /**
     * The fallback is a fixed literal, not read from the enum, so renaming enum values leaves it
     * unchanged. The options follow the enum; for example, three constants give a three-element
     * array.
     */
    override val productCardsPriceV2 = RoxString(
        "noVariation",
        ProductCardsPriceABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val displayReplacementItemOnCart = RoxString(
        "noVariation",
        ReplacementItemVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val swapBlockProductPage = RoxString(
        "noVariation",
        SwapBlockProductPageABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val displayRecommendationBundleOnPP = RoxString(
        "noVariation",
        BundleBannerABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    /**
     * The options come from ProductServiceABTestVariation, although the property is named for a
     * visible offer.
     */
    override val visibleOfferVariation = RoxString(
        "noVariation",
        ProductServiceABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val recoCartRedirection = RoxString(
        "noVariation",
        RecoCartRedirectionABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val priceDisplayedInCustomization = RoxString(
        "noVariation",
        PriceDisplayedCustomizationABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    /**
     * The options come from HomeNameABTestVariation; the property name refers to a CMS page name
     * instead.
     */
    override val homeCMSPageName = RoxString(
        "noVariation",
        HomeNameABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val areAllPickerPricesDisplayed = RoxString(
        "noVariation",
        PricesInAllPickersABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    override val accountRequiredForYourDevicesVariation = RoxString(
        "noVariation",
        AccountRequiredForDevicesABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )

    /**
     * The options come from HomeDynamicBlockVariation, one of three enums here without the ABTest
     * suffix.
     */
    override val homeDynamicBlockVariation = RoxString(
        "noVariation",
        HomeDynamicBlockVariation.entries.map { it.enumValue }.toTypedArray(),
    )

    override val insuranceMonthlySubscription = RoxString(
        "noVariation",
        InsuranceMonthlySubscriptionVariation.entries.map { it.enumValue }.toTypedArray(),
    )

    /**
     * The options come from ProductComparisonABTestVariation, with each entry's enumValue becoming
     * one allowed string.
     */
    override val comparisonTool = RoxString(
        "noVariation",
        ProductComparisonABTestVariation.entries.map { it.enumValue }.toTypedArray(),
    )
}
