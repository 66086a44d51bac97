/*
 * Exposes a RemoteConfig field as a RemoteFlagReader and adds no members.
 */
package app.analytics3

import remoteconfig.RemoteConfig

class RemoteConfigProvider(
    @JvmField val remoteConfig: RemoteConfig,
) : RemoteFlagReader
