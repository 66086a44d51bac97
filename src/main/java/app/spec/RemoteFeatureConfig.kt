package app.spec

import config.AccountFlagsApi

/**
 * Feature config that holds the AccountFlagsApi it was built with.
 */
class RemoteFeatureConfig(val remoteConfig: AccountFlagsApi) : FeatureConfig
