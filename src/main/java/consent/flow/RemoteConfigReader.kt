/*
 * Holds a RemoteConfig as a read-only property and adds no behavior.
 */
package consent.flow

import app.config.RemoteConfig

class RemoteConfigReader(
    val remoteConfig: RemoteConfig
)
