package consent.flow

import config.RemoteConfig

/**
 * Only exposes the given RemoteConfig; the holder adds no behaviour of its own.
 */
class RemoteConfigHolder(
    val remoteConfig: RemoteConfig
)
