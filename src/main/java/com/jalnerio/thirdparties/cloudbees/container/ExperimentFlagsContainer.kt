/*
 * Declares the A/B-test flags of the experiment namespace. Every member is a RoxString holding the
 * name of the variant assigned to the user.
 */
package com.jalnerio.thirdparties.cloudbees.container

import io.rollout.flags.RoxString

interface ExperimentFlagsContainer : FlagsContainer {
    val productCardsPriceV2: RoxString
    val displayReplacementItemOnCart: RoxString
    val swapBlockProductPage: RoxString
    val displayRecommendationBundleOnPP: RoxString
    val visibleOfferVariation: RoxString
    val recoCartRedirection: RoxString
    val priceDisplayedInCustomization: RoxString
    val homeCMSPageName: RoxString
    val areAllPickerPricesDisplayed: RoxString
    val accountRequiredForYourDevicesVariation: RoxString
    val homeDynamicBlockVariation: RoxString
    val insuranceMonthlySubscription: RoxString
    val comparisonTool: RoxString
}
