/*
 * Implements ABTestMarker over a RemoteConfig, declaring no members of its own.
 */
package app.remoteconfig2

import app.config.RemoteConfig

class ProductCardsABTestProvider(private val remoteConfig: RemoteConfig) : ABTestMarker
