/*
 * Answers FeatureToggle by delegating both checks to a remoteconfig RemoteConfig, read again on
 * every call.
 */
package app.data.storage

import remoteconfig.RemoteConfig

class RemoteConfigToggle(val remoteConfig: RemoteConfig) : FeatureToggle {
    override val isEnabled get() = remoteConfig.isReviewsMediaEnabled()

    override fun isOriginReviewsEnabled() = remoteConfig.isOriginReviewsEnabled()
}
