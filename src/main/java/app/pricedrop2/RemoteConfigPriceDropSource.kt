package app.pricedrop2

import app.featureflags.RemoteConfigApi

/**
 * Exposes the remote config so callers can read the price drop flag.
 */
class RemoteConfigPriceDropSource(
    val remoteConfig: RemoteConfigApi,
)
