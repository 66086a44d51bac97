package app.foundation.navigation

/**
 * The ZalteNia A/B test flag source (RemoteConfigProvider; ProductPageAbTestFlags takes it).
 */
interface ZalteNiaAbTestSource
