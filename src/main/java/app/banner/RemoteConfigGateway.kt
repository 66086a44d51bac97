package app.banner

import app.config.RemoteConfig
import banner.BannerRemoteConfig

/**
 * Exposes the remote configuration through the BannerRemoteConfig type.
 */
class RemoteConfigGateway(val remoteConfig: RemoteConfig) : BannerRemoteConfig
