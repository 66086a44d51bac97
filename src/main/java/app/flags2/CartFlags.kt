/*
 * Answers cart and checkout feature questions. Plain toggles come from opsFlags or defaultFlags
 * via isFlagEnabled(). Three experiments read a string from experimentFlags and match it against a
 * variation enum's enumValue, falling back to DEFAULT. Only isRevampedCartUiEnabled suspends; the
 * other members read the provider synchronously.
 */
package app.flags2

import com.jalnerio.foundation.remoteconfig.model.InsuranceMonthlySubscriptionVariation
import com.jalnerio.foundation.remoteconfig.model.RecoCartRedirectionABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation
import flagaccess.FlagsAccessor
import flagapi.CartFlagsApi
import feature.flags.FlagsProvider

class CartFlags(
    private val containersAccessor: FlagsProvider,
    private val flagsAccessor: FlagsAccessor
) : CartFlagsApi,
    FlagsProvider by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override suspend fun isRevampedCartUiEnabled(): Boolean =
        containersAccessor.opsFlags().isRevampedCartUIEnabled.isFlagEnabled()

    /**
     * True only for INSURANCE_MONTHLY_SUBSCRIPTION_ENABLED. An unmatched remote string becomes
     * DEFAULT, so it yields true only if DEFAULT is that same entry.
     */
    override fun isInsuranceMonthlySubscriptionEnabled(): Boolean {
        val value = containersAccessor.experimentFlags().insuranceMonthlySubscription.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        val variation = InsuranceMonthlySubscriptionVariation.entries.firstOrNull { it.enumValue == value }
            ?: InsuranceMonthlySubscriptionVariation.DEFAULT
        return variation ==
            InsuranceMonthlySubscriptionVariation.INSURANCE_MONTHLY_SUBSCRIPTION_ENABLED
    }

    /**
     * Returns the matched variation without reducing it to a Boolean. A new entry added to
     * ReplacementItemVariation becomes reachable here as soon as the remote string equals its
     * enumValue.
     */
    override fun getReplacementItemOnCart(): ReplacementItemVariation {
        val value = containersAccessor.experimentFlags().displayReplacementItemOnCart.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        val variation = ReplacementItemVariation.entries.firstOrNull { it.enumValue == value }
            ?: ReplacementItemVariation.DEFAULT
        return variation
    }

    /**
     * The flag is named recoCartRedirection, but this method only reports whether the parsed
     * variation is PP_REDIRECTION; any other variation yields false.
     */
    override fun isPpRedirectionEnabled(): Boolean {
        val value = containersAccessor.experimentFlags().recoCartRedirection.getStringValue()
        // Unknown remote values fall back to DEFAULT.
        val variation = RecoCartRedirectionABTestVariation.entries.firstOrNull { it.enumValue == value }
            ?: RecoCartRedirectionABTestVariation.DEFAULT
        return variation == RecoCartRedirectionABTestVariation.PP_REDIRECTION
    }

    override fun isRalreZaEnabled(): Boolean {
        return containersAccessor.defaultFlags().isRalreZaEnabled.isFlagEnabled()
    }

    override fun isVelveRixCheckoutIncentiveEnabled(): Boolean {
        return containersAccessor.defaultFlags().isVelveRixCheckoutIncentiveEnabled.isFlagEnabled()
    }

    override fun isRevampedAddressFormEnabled(): Boolean {
        return containersAccessor.opsFlags().isRevampedAddressFormEnabled.isFlagEnabled()
    }
}
