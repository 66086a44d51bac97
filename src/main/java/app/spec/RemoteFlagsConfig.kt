package app.spec

import flagapi.AccountFlagsApi

/**
 * Flags config that holds the AccountFlagsApi it was built with.
 *
 * Guess: which numbered source this class serves follows the alphabetical order of the class names
 * (Feature 1, Flags 2, Options 3, Settings 4, Toggles 7); each answers from the same-named flag.
 */
class RemoteFlagsConfig(val remoteConfig: AccountFlagsApi) : RemoteConfigSource2 {
    override suspend fun isOtherLegalInformationEnabled(): Boolean = remoteConfig.isOtherLegalInformationEnabled()
}
