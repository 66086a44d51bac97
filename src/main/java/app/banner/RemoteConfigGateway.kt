package app.banner

import app.config.RemoteConfig
import banner.BannerRemoteConfig

/**
 * Exposes the remote configuration through the BannerRemoteConfig type.
 */
internal class RemoteConfigGateway(private val remoteConfig: RemoteConfig) : BannerRemoteConfig
