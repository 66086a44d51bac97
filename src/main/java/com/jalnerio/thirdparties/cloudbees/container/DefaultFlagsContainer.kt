/*
 * Declares the flags of the default namespace, which callers read through this interface. Each
 * on/off feature is a RoxFlag, and each setting with several named variants is a RoxString.
 */
package com.jalnerio.thirdparties.cloudbees.container

import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString

interface DefaultFlagsContainer : FlagsContainer {
    val isMaintenanceModeEnabled: RoxFlag
    val isAppNeedToBeUpdated: RoxFlag
    val isAppReviewEnabled: RoxFlag
    val isRalreZaEnabled: RoxFlag
    val isFunctionalityStepWithCheckboxEnabled: RoxFlag
    val isIdentificationRequiredInBuybackKYC: RoxFlag
    val isBankingInformationDisplayedInMyProfile: RoxFlag
    val isIdDocumentsDisplayedInMyProfile: RoxFlag
    val isRevampMySalesEnabled: RoxFlag
    /**
     * swapVariation, isBuyBackEnabled and recyclingVariation are RoxString, so they carry one of
     * several string values rather than a boolean, despite the is-prefix on isBuyBackEnabled.
     */
    val swapVariation: RoxString
    val isBuyBackEnabled: RoxString
    val isVelveRixCheckoutIncentiveEnabled: RoxFlag
    val isBrilaTraEnabled: RoxFlag
    val isRecentlyViewedProductsInPPEnabled: RoxFlag
    val isPushNotifPermissionAfterAuthentEnabled: RoxFlag
    val isNewBatteryEnabled: RoxFlag
    val isVerifiedRefurbishedCTAEnabled: RoxFlag
    val recyclingVariation: RoxString
    val isKycServiceEnabled: RoxFlag
    val areLegalMentionsDisplayed: RoxFlag
    val areWarrantyExclusionsDisplayed: RoxFlag
}
