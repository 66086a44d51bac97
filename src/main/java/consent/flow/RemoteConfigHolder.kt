/*
 * Carries a RemoteConfig as a single read-only property.
 */
package consent.flow

import app.config.RemoteConfig

class RemoteConfigHolder(
    val remoteConfig: RemoteConfig
)
