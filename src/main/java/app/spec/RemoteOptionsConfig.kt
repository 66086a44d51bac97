package app.spec

import config.AccountFlagsApi

/**
 * Options config that holds the AccountFlagsApi it was built with.
 */
class RemoteOptionsConfig(val remoteConfig: AccountFlagsApi) : OptionsConfig
