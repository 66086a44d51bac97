package markers2

import remoteconfig.RemoteConfig

/**
 * Holds the remote config so it can be passed as a marker.
 */
class RemoteConfigHolder(
    val remoteConfig: RemoteConfig
) : PlaceholderMarker
