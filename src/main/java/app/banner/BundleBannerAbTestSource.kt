package app.banner

/**
 * Source of the bundle banner A/B test flag (the product page reads it; Koin binds
 * [RemoteConfigWrapper] under this type).
 */
interface BundleBannerAbTestSource
