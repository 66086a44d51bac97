/*
 * Exposes the given RemoteConfig as a ConfigProvider, adding no members of its own.
 */
package app.favourites

import app.remoteconfig.RemoteConfig

class RemoteConfigProvider(val remoteConfig: RemoteConfig) : ConfigProvider
