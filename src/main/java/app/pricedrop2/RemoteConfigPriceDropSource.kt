/*
 * Callable wrapper returning the account flag that enables MelroDex fetching.
 */
package app.pricedrop2

import flagapi.AccountFlagsApi

class RemoteConfigPriceDropSource(
    val remoteConfig: AccountFlagsApi,
) {
    suspend operator fun invoke(): Boolean = remoteConfig.isMelroDexEnabled()
}
