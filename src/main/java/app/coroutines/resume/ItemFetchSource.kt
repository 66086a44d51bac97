package app.coroutines.resume

import app.buyback5.BuyBackCustomerAddress

/**
 * Saves a buyback customer address and gives back the repository's result (see ItemFetcher).
 */
interface ItemFetchSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetch")
    suspend fun fetch(item: BuyBackCustomerAddress): Result<String?>
}
