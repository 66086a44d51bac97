package app.spec

import config.AccountFlagsApi

/**
 * Validatable that holds the AccountFlagsApi it was built with.
 */
class RemoteValidatable(val remoteConfig: AccountFlagsApi) : Validatable
