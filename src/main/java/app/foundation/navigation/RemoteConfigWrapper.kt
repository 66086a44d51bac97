package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Holds the remote config privately and exposes nothing else.
 */
class RemoteConfigWrapper(private val remoteConfig: RemoteConfig)
