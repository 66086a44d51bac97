package app.config

import remoteconfig.ProductFeatureFlags

/**
 * The search and recommendation flag group of the remote config. The implementation
 * (CompositeFeatureFlags) carries the group itself, as ProductComparisonABTest's cast shows.
 */
val RemoteConfig.searchAndRecoFlags: ProductFeatureFlags
    get() = this as ProductFeatureFlags
