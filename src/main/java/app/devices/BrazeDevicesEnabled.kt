package app.devices

import analytics.events2.MessageMarker
import app.remoteconfig.CompositeFeatureFlags
import com.braze.Braze

/**
 * AnalyticsEvents interface implementation which checks if Devices feature is enabled
 * based on a lifecycle feature flag and when the Braze SDK is enabled.
 */
internal class BrazeDevicesEnabled(
    private val remoteConfig: RemoteConfig,
    private val crmThirdPartyWrapper: MessageMarker,
) : AnalyticsEvents {

    override suspend fun isDevicesEnabled(): Boolean {
        // The cast throws ClassCastException if the injected RemoteConfig is not a
        // CompositeFeatureFlags.
        val crmAreEnabled = (remoteConfig as CompositeFeatureFlags).lifecycleFlags.isEnabled()
        // Both CRM lifecycle flags and an active Braze SDK are required for Devices to count as
        // enabled.
        val brazeIsEnabled = crmThirdPartyWrapper.isDisabled().not()

        return crmAreEnabled && brazeIsEnabled
    }
}
