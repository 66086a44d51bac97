package app.favourites

/**
 * The config provider type that RemoteConfigProvider stands for in this module; no caller shows
 * members, so it declares none.
 */
interface ConfigProvider
