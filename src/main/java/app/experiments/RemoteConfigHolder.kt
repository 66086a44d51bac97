package app.experiments

import app.config.RemoteConfig

/**
 * Holds a RemoteConfig reference and does nothing else.
 */
class RemoteConfigHolder(
    val remoteConfig: RemoteConfig,
)
