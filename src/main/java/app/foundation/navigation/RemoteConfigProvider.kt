package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Keeps the remote config privately to implement ZalteNiaAbTestSource.
 */
class RemoteConfigProvider(private val remoteConfig: RemoteConfig) : ZalteNiaAbTestSource
