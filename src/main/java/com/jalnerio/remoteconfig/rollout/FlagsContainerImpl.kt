/*
 * Creates one remote-config flag object per setting, each with its local default value. Callers
 * reach a flag through its getter, and generateAllExistingFeatureFlags returns those same objects
 * in one list. A getter and the list always refer to the same instance.
 */
package com.jalnerio.remoteconfig.rollout

import io.rollout.flags.ClientFlag
import io.rollout.flags.RoxEnum
import io.rollout.flags.RoxFlag
import io.rollout.flags.RoxString
import swap.SwapVariation

internal class FlagsContainerImpl : FlagsContainer {
    /**
     * These getters may refer to properties declared below because they only run after
     * construction has set every property.
     */
    override fun isMaintenanceModeEnabled(): RoxFlag = isMaintenanceModeEnabled
    override fun isAppNeedToBeUpdated(): RoxFlag = isAppNeedToBeUpdated
    override fun isWhatsAppSupportEnabled() = isWhatsAppSupportEnabled
    override fun isAppReviewEnabled() = isAppReviewEnabled
    override fun isImageScalingEnabled() = isImageScalingEnabled
    override fun getTestVariation() = testVariation
    override fun getSwapVariation() = swapVariation
    override fun isFlashSalesPressureHidden() = isFlashSalesPressureHidden

    /**
     * The constructor argument is the default value each flag holds. Maintenance, forced update,
     * app review and image scaling start disabled.
     */
    private val isMaintenanceModeEnabled = RoxFlag(false)
    private val isAppNeedToBeUpdated = RoxFlag(false)
    private val isWhatsAppSupportEnabled = RoxFlag(true)
    private val isAppReviewEnabled = RoxFlag(false)

    private val isImageScalingEnabled = RoxFlag(false)

    private val testVariation = RoxString("")

    /**
     * The swap variation defaults to HIDDEN.
     */
    private val swapVariation = RoxEnum(SwapVariation.HIDDEN)

    private val isFlashSalesPressureHidden = RoxFlag(true)

    /**
     * Each call builds a new list of the eight flag objects. A flag left out of this list is not
     * part of it even if it has a getter.
     */
    override fun generateAllExistingFeatureFlags(): List<ClientFlag> =
        listOf(
            isMaintenanceModeEnabled,
            isAppNeedToBeUpdated,
            isWhatsAppSupportEnabled,
            isAppReviewEnabled,
            isImageScalingEnabled,
            testVariation,
            swapVariation,
            isFlashSalesPressureHidden
        )
}
