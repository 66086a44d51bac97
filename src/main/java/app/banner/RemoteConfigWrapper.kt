package app.banner

import app.config.RemoteConfig

/**
 * Exposes the remote configuration through the BundleBannerAbTestSource type.
 */
internal class RemoteConfigWrapper(private val remoteConfig: RemoteConfig) : BundleBannerAbTestSource
