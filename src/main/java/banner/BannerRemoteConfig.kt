package banner

/**
 * Remote configuration of the banners (Koin binds app.banner.RemoteConfigGateway under this type).
 */
interface BannerRemoteConfig
