package app.data.loader

/**
 * Keeps the given AccountFlagsApi as remoteConfig.
 */
class RemoteConfigIconSource(
    val remoteConfig: AccountFlagsApi
) : AppIconCustomizationFeatureFlag
