package app.devices

import com.jalnerio.foundation.remoteconfig.model.AccountRequiredForDevicesABTestVariation
import flagapi.AccountFlagsApi

/**
 * [IsAccountRequiredForDevicesEnabled] interface implementation that checks if an account is
 * required for the Devices feature based on a remote feature flag and an AB testing variation.
 */
internal class RemoteAccountRequiredForDevicesEnabled(
    private val remoteConfig: AccountFlagsApi,
) : IsAccountRequiredForDevicesEnabled {

    /**
     * True only when the remote flag is on and the AB test variation is Enabled; the flag is read
     * first and short-circuits the variation lookup.
     */
    override suspend fun isAccountRequiredForDevicesEnabled(): Boolean =
        remoteConfig.isAccountRequiredForYourDevices() && isVariantEnabled()

    /**
     * Any variation other than Enabled, including control or unknown values, counts as disabled.
     */
    suspend fun isVariantEnabled(): Boolean {
        val abTestVariation = remoteConfig.getAccountRequiredForYourDevicesVariant()
        return abTestVariation == AccountRequiredForDevicesABTestVariation.Enabled
    }
}
