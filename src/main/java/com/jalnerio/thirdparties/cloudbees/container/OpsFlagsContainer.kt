/*
 * Declares the feature switches the app reads from the Rollout SDK, layered on the FlagsContainer
 * contract. Callers depend on this interface, while OpsFlagsContainerImpl supplies the concrete
 * flag objects and their starting values. Each member is a boolean toggle except
 * shakeCampaignPromoCodeValue, which carries an integer.
 */
package com.jalnerio.thirdparties.cloudbees.container

import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxInt

/**
 * Extending FlagsContainer means implementers must also provide its members, such as the nameSpace
 * that the implementation sets.
 */
interface OpsFlagsContainer : FlagsContainer {
    val isMelroDexEnabled: RoxFlag
    val isFavoritesEnabled: RoxFlag
    val isReviewCollectionEnabled: RoxFlag
    val areReviewsFromOtherMarketsEnabled: RoxFlag
    val isReviewsSortEnabled: RoxFlag
    val isReviewsFiltersEnabled: RoxFlag
    val areReviewsDetailsEnabled: RoxFlag
    val isAppInboxEnabled: RoxFlag
    val isYourDevicesEnabled: RoxFlag
    val isAppIconCustomizationEnabled: RoxFlag
    val isDiagnosticEnabled: RoxFlag
    val areEditedReviewsHighlighted: RoxFlag
    val isReviewsAutoTranslateEnabled: RoxFlag
    val isTermsOfUseEnabled: RoxFlag
    val isTermsOfServiceEnabled: RoxFlag
    val isTermsOfSaleEnabled: RoxFlag
    val isTermsOfTradeInEnabled: RoxFlag
    val isLegalMentionsEnabled: RoxFlag
    val isOtherLegalInformationEnabled: RoxFlag
    val isWarrantyEnabled: RoxFlag
    val isHomeDynamicBlockEnabled: RoxFlag
    val isNewAccessoryExclusionsAPIEnabled: RoxFlag
    val useNewProductEndpoint: RoxFlag
    val useNewPickersEndpoint: RoxFlag
    val isRevampedAddressFormEnabled: RoxFlag
    val isShakeCampaignEnabled: RoxFlag
    /**
     * Integer-valued, unlike the toggles around it. Its name pairs it with isShakeCampaignEnabled,
     * but nothing here links the two, so callers read each one separately.
     */
    val shakeCampaignPromoCodeValue: RoxInt
    val isRevampedCartUIEnabled: RoxFlag
    val enableTalviNo: RoxFlag
    val isBicRemovalEnabled: RoxFlag
    val isEvergreenReturnPolicyEnabled: RoxFlag
    val isMaintenanceModeEnabled: RoxFlag
}
