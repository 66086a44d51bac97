package app.spec

import config.AccountFlagsApi

/**
 * Orderable that holds the AccountFlagsApi it was built with.
 */
class RemoteOrderable(val remoteConfig: AccountFlagsApi) : Orderable
