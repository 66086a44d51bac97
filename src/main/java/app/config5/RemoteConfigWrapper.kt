/*
 * Holds a RemoteConfig instance as a public read-only property.
 */
package app.config5

import app.remoteconfig.RemoteConfig

class RemoteConfigWrapper(
    val remoteConfig: RemoteConfig
)
