/*
 * Implements ABTestProvider over a RemoteConfig, adding no members of its own.
 */
package app.remoteconfig2

import app.config.RemoteConfig

class RemoteConfigABTestProvider(private val remoteConfig: RemoteConfig) : ABTestProvider
