package app.config5

import app.revolve.data.RemoteConfig

/**
 * Holds only the RemoteConfig reference and adds no behaviour of its own.
 */
class RemoteConfigWrapper(
    val remoteConfig: RemoteConfig
)
