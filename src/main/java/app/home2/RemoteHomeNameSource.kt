package app.home2

import remoteconfig.RemoteConfig

/**
 * Used by HomeContentLoader, which casts to this class to reach remoteConfig.
 */
class RemoteHomeNameSource(val remoteConfig: RemoteConfig) : HomeCardSource
