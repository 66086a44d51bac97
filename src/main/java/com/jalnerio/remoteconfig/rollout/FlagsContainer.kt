package com.jalnerio.remoteconfig.rollout

import flags.FlagsProvider
import io.rollout.flags.ClientFlag
import io.rollout.flags.RoxEnum
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString
import swap.SwapVariation

interface FlagsContainer : FlagsProvider {

    /**
     * Flag to control the maintenance mode.
     */
    fun isMaintenanceModeEnabled(): RoxFlag

    /**
     * Flag that indicates if the app need to be updated.
     */
    fun isAppNeedToBeUpdated(): RoxFlag

    /**
     * Flag to use WhatsApp for the support.
     */
    fun isWhatsAppSupportEnabled(): RoxFlag

    /**
     * Flag to ask user a review.
     */
    fun isAppReviewEnabled(): RoxFlag

    fun isImageScalingEnabled(): RoxFlag

    /**
     * Returns every flag the implementation holds, so each new flag accessor added here must also
     * be added to that list.
     */
    fun generateAllExistingFeatureFlags(): List<ClientFlag>

    fun getTestVariation(): RoxString

    /**
     * Typed variant flag whose value is one of the SwapVariation constants.
     */
    fun getSwapVariation(): RoxEnum<SwapVariation>

    fun isFlashSalesPressureHidden(): RoxFlag
}
