package app.spec

import config.AccountFlagsApi

/**
 * Flags config that holds the AccountFlagsApi it was built with.
 */
class RemoteFlagsConfig(val remoteConfig: AccountFlagsApi) : FlagsConfig
