/*
 * Declares a ButtonType that holds a RemoteConfig and adds no members.
 */
package rx

import app.foundation.navigation.ButtonType
import remoteconfig.RemoteConfig

class RemoteConfigHolder(
    private val remoteConfig: RemoteConfig,
) : ButtonType
