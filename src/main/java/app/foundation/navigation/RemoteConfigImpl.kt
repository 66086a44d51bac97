/*
 * Holds a RemoteConfig privately and implements ButtonType, declaring no members.
 */
package app.foundation.navigation

import app.remoteconfig.RemoteConfig

class RemoteConfigImpl(private val remoteConfig: RemoteConfig) : ButtonType
