/*
 * Supplies the in-code defaults for the default-namespace flags. Each RoxFlag gets a fallback
 * boolean, and each RoxString gets a fallback value plus its allowed options. The options arrays
 * map an enum's entries to enumValue, so adding an enum constant adds an option without touching
 * this class.
 */
package com.jalnerio.thirdparties.cloudbees.container

import com.jalnerio.foundation.remoteconfig.model.RecyclingVariation
import com.jalnerio.foundation.remoteconfig.model.SwapVariation
import com.jalnerio.thirdparties.cloudbees.model.TernaryVariation
import feature.flags.FlagType
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString

class DefaultFlagsContainerImpl : DefaultFlagsContainer {
    /**
     * FlagType.DEFAULT sets this container apart from the one using FlagType.EXPERIMENT.
     */
    override val nameSpace: FlagType = FlagType.DEFAULT

    /**
     * The constructor argument is the fallback value; most flags here fall back to false, and six,
     * such as isRalreZaEnabled, fall back to true.
     */
    override val isMaintenanceModeEnabled: RoxFlag = RoxFlag(false)
    override val isAppNeedToBeUpdated: RoxFlag = RoxFlag(false)
    override val isAppReviewEnabled: RoxFlag = RoxFlag(false)
    override val isRalreZaEnabled: RoxFlag = RoxFlag(true)
    override val isFunctionalityStepWithCheckboxEnabled: RoxFlag = RoxFlag(false)
    /**
     * This default is the literal "noVariation" rather than a SwapVariation value, while the
     * options come from SwapVariation.entries.
     */
    override val swapVariation: RoxString = RoxString(
        "noVariation",
        SwapVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    /**
     * The default is TernaryVariation.DEFAULT's enumValue, so it is one of the listed options; an
     * enum with n entries gives n options in declaration order.
     */
    override val isBuyBackEnabled: RoxString = RoxString(
        TernaryVariation.DEFAULT.enumValue,
        TernaryVariation.entries.map { it.enumValue }.toTypedArray(),
    )
    private val areBuybackLabelsPrintEnabled: RoxFlag = RoxFlag(true)
    override val isIdentificationRequiredInBuybackKYC: RoxFlag = RoxFlag(true)
    override val isKycServiceEnabled: RoxFlag = RoxFlag(false)
    override val isRevampMySalesEnabled: RoxFlag = RoxFlag(false)
    override val isIdDocumentsDisplayedInMyProfile: RoxFlag = RoxFlag(false)
    override val isBankingInformationDisplayedInMyProfile: RoxFlag = RoxFlag(false)
    override val isVelveRixCheckoutIncentiveEnabled: RoxFlag = RoxFlag(false)
    override val isBrilaTraEnabled: RoxFlag = RoxFlag(false)
    override val isRecentlyViewedProductsInPPEnabled: RoxFlag = RoxFlag(true)
    override val isPushNotifPermissionAfterAuthentEnabled: RoxFlag = RoxFlag(true)
    override val isNewBatteryEnabled: RoxFlag = RoxFlag(true)
    override val isVerifiedRefurbishedCTAEnabled: RoxFlag = RoxFlag(false)
    override val areLegalMentionsDisplayed: RoxFlag = RoxFlag(false)
    override val areWarrantyExclusionsDisplayed: RoxFlag = RoxFlag(false)
    /**
     * As with isBuyBackEnabled, the default is taken from the enum itself,
     * RecyclingVariation.DEFAULT, so it stays among the options.
     */
    override val recyclingVariation: RoxString = RoxString(
        RecyclingVariation.DEFAULT.enumValue,
        RecyclingVariation.entries.map { it.enumValue }.toTypedArray(),
    )
}
