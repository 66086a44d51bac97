package app.spec

import flagapi.AccountFlagsApi

/**
 * Toggles config that holds the AccountFlagsApi it was built with.
 *
 * Guess: which numbered source this class serves follows the alphabetical order of the class names
 * (Feature 1, Flags 2, Options 3, Settings 4, Toggles 7); each answers from the same-named flag.
 */
class RemoteTogglesConfig(val remoteConfig: AccountFlagsApi) : RemoteConfigSource7 {
    override suspend fun isWarrantyEnabled(): Boolean = remoteConfig.isWarrantyEnabled()
}
