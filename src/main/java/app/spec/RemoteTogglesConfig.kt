package app.spec

import config.AccountFlagsApi

/**
 * Toggles config that holds the AccountFlagsApi it was built with.
 */
class RemoteTogglesConfig(val remoteConfig: AccountFlagsApi) : TogglesConfig
