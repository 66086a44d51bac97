package app.devices

import analytics.events2.MessageMarker
import flagapi.AccountFlagsApi
import com.braze.Braze

/**
 * AnalyticsEvents interface implementation which checks if Devices feature is enabled
 * based on a lifecycle feature flag and when the Braze SDK is enabled.
 */
class BrazeDevicesEnabled(
    private val remoteConfig: AccountFlagsApi,
    private val crmThirdPartyWrapper: MessageMarker,
) : AnalyticsEvents {

    override suspend fun isDevicesEnabled(): Boolean {
        val crmAreEnabled = remoteConfig.isYourDevicesEnabled()
        // Both CRM lifecycle flags and an active Braze SDK are required for Devices to count as
        // enabled.
        val brazeIsEnabled = Braze.isDisabled.not()

        return crmAreEnabled && brazeIsEnabled
    }
}
