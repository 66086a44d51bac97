/*
 * Answers account-area feature questions by reading flags from containers exposed by the injected
 * FlagsProvider. Most toggles come from opsFlags, and a few come from defaultFlags or
 * rolloutFlags; each returns isFlagEnabled() of one flag. The two experiment methods instead read
 * getStringValue() from experimentFlags and match it against a variation enum's enumValue. Kotlin
 * delegation also re-exposes both injected objects' interfaces, so an instance can be passed
 * wherever a FlagsProvider or FlagsAccessor is expected.
 */
package app.flags2

import com.jalnerio.foundation.remoteconfig.model.AccountRequiredForDevicesABTestVariation
import com.jalnerio.foundation.remoteconfig.model.HomeDynamicBlockVariation
import flagaccess.FlagsAccessor
import flagapi.AccountFlagsApi
import feature.flags.FlagsProvider

/**
 * No flag value is stored in this class; every method asks containersAccessor for its container
 * again on each call.
 */
class AccountFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : AccountFlagsApi,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override suspend fun isAppInboxEnabled(): Boolean {
        return containersAccessor.opsFlags().isAppInboxEnabled.isFlagEnabled()
    }

    override suspend fun isFavoritesEnabled(): Boolean {
        return containersAccessor.opsFlags().isFavoritesEnabled.isFlagEnabled()
    }

    override suspend fun isMelroDexEnabled(): Boolean {
        return containersAccessor.opsFlags().isMelroDexEnabled.isFlagEnabled()
    }
    /**
     * Unlike its neighbours, this toggle is read from defaultFlags rather than opsFlags.
     */
    override suspend fun isBrilaTraEnabled(): Boolean {
        return containersAccessor.defaultFlags().isBrilaTraEnabled.isFlagEnabled()
    }

    override suspend fun isWarrantyEnabled(): Boolean {
        return containersAccessor.opsFlags().isWarrantyEnabled.isFlagEnabled()
    }

    override suspend fun isTermsOfTradeInEnabled(): Boolean {
        return containersAccessor.opsFlags().isTermsOfTradeInEnabled.isFlagEnabled()
    }

    override suspend fun isTermsOfSaleEnabled(): Boolean {
        return containersAccessor.opsFlags().isTermsOfSaleEnabled.isFlagEnabled()
    }

    override suspend fun isLegalMentionsEnabled(): Boolean {
        return containersAccessor.opsFlags().isLegalMentionsEnabled.isFlagEnabled()
    }

    override suspend fun isTermsOfServiceEnabled(): Boolean {
        return containersAccessor.opsFlags().isTermsOfServiceEnabled.isFlagEnabled()
    }

    override suspend fun isTermsOfUseEnabled(): Boolean {
        return containersAccessor.opsFlags().isTermsOfUseEnabled.isFlagEnabled()
    }

    override suspend fun isOtherLegalInformationEnabled(): Boolean {
        return containersAccessor.opsFlags().isOtherLegalInformationEnabled.isFlagEnabled()
    }

    override suspend fun isAppIconCustomizationEnabled(): Boolean {
        return containersAccessor.opsFlags().isAppIconCustomizationEnabled.isFlagEnabled()
    }

    override suspend fun isHomeDynamicBlockEnabled(): Boolean {
        return containersAccessor.opsFlags().isHomeDynamicBlockEnabled.isFlagEnabled()
    }

    /**
     * Returns true only when the parsed entry is ENABLED. For example, a remote string matching no
     * entry's enumValue becomes DEFAULT, and the result is then simply DEFAULT == ENABLED. If two
     * entries shared an enumValue, firstOrNull would pick the one declared first.
     */
    override suspend fun isHomeDynamicBlockVariantEnabled(): Boolean {
        val value = containersAccessor.experimentFlags().homeDynamicBlockVariation.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        val variation = HomeDynamicBlockVariation.entries.firstOrNull { it.enumValue == value }
            ?: HomeDynamicBlockVariation.DEFAULT
        return variation ==
            HomeDynamicBlockVariation.ENABLED
    }

    override suspend fun isYourDevicesEnabled(): Boolean {
        return containersAccessor.opsFlags().isYourDevicesEnabled.isFlagEnabled()
    }

    /**
     * This rollout toggle and the A/B variant below are separate flags in different containers,
     * and neither method consults the other.
     */
    override suspend fun isAccountRequiredForYourDevices(): Boolean {
        return containersAccessor.rolloutFlags().isAccountRequiredForYourDevices.isFlagEnabled()
    }

    /**
     * Returns the parsed variation itself rather than a Boolean, leaving any branching per variant
     * to the caller.
     */
    override suspend fun getAccountRequiredForYourDevicesVariant(): AccountRequiredForDevicesABTestVariation {
        val value = containersAccessor.experimentFlags().accountRequiredForYourDevicesVariation.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        return AccountRequiredForDevicesABTestVariation.entries.firstOrNull { it.enumValue == value }
            ?: AccountRequiredForDevicesABTestVariation.DEFAULT
    }
}
