package app.banner

import app.config.RemoteConfig

/**
 * Exposes the remote configuration through the Address2 type.
 */
internal class RemoteConfigGateway(private val remoteConfig: RemoteConfig) : Address2
