/*
 * Builds one Rollout flag object for each OpsFlagsContainer member, each with the value it reports
 * until remote configuration supplies another. nameSpace is set to FlagType.OPS, which keeps these
 * flags apart from the container that uses FlagType.ROLLOUT. Starting values are mixed: the
 * review, legal and warranty switches start enabled, while the endpoint, revamp, campaign and
 * maintenance switches start disabled.
 */
package com.jalnerio.thirdparties.cloudbees.container

import feature.flags.FlagType
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxInt

class OpsFlagsContainerImpl : OpsFlagsContainer {

    /**
     * Identifies this container's group of flags, as opposed to RolloutFlagsContainerImpl's
     * FlagType.ROLLOUT.
     */
    override val nameSpace = FlagType.OPS
    override val isMelroDexEnabled = RoxFlag(true)
    override val isFavoritesEnabled = RoxFlag(true)
    override val isReviewCollectionEnabled = RoxFlag(true)
    override val areReviewsFromOtherMarketsEnabled = RoxFlag(true)
    override val isReviewsSortEnabled = RoxFlag(true)
    override val isReviewsFiltersEnabled = RoxFlag(true)
    override val areReviewsDetailsEnabled = RoxFlag(true)
    /**
     * Private and absent from OpsFlagsContainer, so only this class can read it.
     */
    private val isOrderDetailsComposeUiEnabled = RoxFlag(false)
    override val isAppInboxEnabled = RoxFlag(false)
    override val isYourDevicesEnabled = RoxFlag(false)
    override val isAppIconCustomizationEnabled = RoxFlag(false)
    override val isDiagnosticEnabled = RoxFlag(false)
    override val areEditedReviewsHighlighted = RoxFlag(true)
    override val isReviewsAutoTranslateEnabled = RoxFlag(true)
    override val isTermsOfUseEnabled = RoxFlag(true)
    override val isTermsOfServiceEnabled = RoxFlag(true)
    override val isTermsOfSaleEnabled = RoxFlag(true)
    override val isTermsOfTradeInEnabled = RoxFlag(true)
    override val isLegalMentionsEnabled = RoxFlag(true)
    override val isOtherLegalInformationEnabled = RoxFlag(true)
    override val isWarrantyEnabled = RoxFlag(true)
    /**
     * Like isOrderDetailsComposeUiEnabled, it is private and not part of the interface.
     */
    private val shouldUseNewCmsEndpoint = RoxFlag(false)
    override val isHomeDynamicBlockEnabled = RoxFlag(false)
    override val isNewAccessoryExclusionsAPIEnabled = RoxFlag(false)
    override val useNewProductEndpoint = RoxFlag(false)
    override val useNewPickersEndpoint = RoxFlag(false)
    override val isRevampedAddressFormEnabled = RoxFlag(false)
    override val isShakeCampaignEnabled = RoxFlag(false)
    /**
     * Starts at 0. With isShakeCampaignEnabled also false by default, neither the switch nor the
     * value is active until configuration supplies them.
     */
    override val shakeCampaignPromoCodeValue = RoxInt(0)
    override val isRevampedCartUIEnabled = RoxFlag(false)
    override val enableTalviNo = RoxFlag(true)
    override val isBicRemovalEnabled = RoxFlag(false)
    override val isEvergreenReturnPolicyEnabled = RoxFlag(false)
    /**
     * Starts false, so turning it on depends entirely on the value delivered remotely.
     */
    override val isMaintenanceModeEnabled = RoxFlag(false)
}
