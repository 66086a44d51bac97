package app.spec

import config.AccountFlagsApi

/**
 * Settings config that holds the AccountFlagsApi it was built with.
 */
class RemoteSettingsConfig(val remoteConfig: AccountFlagsApi) : SettingsConfig
