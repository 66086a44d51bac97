package app.experiments

import app.config.RemoteConfig
import flagapi.AppFlagsApi

/**
 * Holds a RemoteConfig reference and reads the push-permission-after-authentication flag from it.
 */
class RemoteConfigHolder(
    val remoteConfig: RemoteConfig,
) {
    /**
     * Whether the notification permission is asked after sign-in. Works only when remoteConfig is
     * the app's CompositeFeatureFlags (an AppFlagsApi); otherwise the cast throws.
     */
    suspend fun isEnabled(): Boolean =
        (remoteConfig as AppFlagsApi).isPushPermissionAfterAuthentEnabled()
}
