package markers2

import remoteconfig.RemoteConfig

/**
 * Holds the remote config so it can be passed as a signal.
 */
class RemoteConfigReader(
    val remoteConfig: RemoteConfig
) : PlaceholderSignal
