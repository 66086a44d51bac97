/*
 * Keeps a RemoteConfig as a public property and adds no behaviour.
 */
package app.foundation.navigation

import app.remoteconfig.RemoteConfig

class RemoteConfigHolder(val remoteConfig: RemoteConfig)
