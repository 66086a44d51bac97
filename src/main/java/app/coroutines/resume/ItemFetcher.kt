/*
 * Implements ItemFetchSource by passing each address given to fetch straight to the repository's
 * saveCustomerAddress.
 */
package app.coroutines.resume

import app.buyback6.BuybackRepository
import app.buyback5.BuyBackCustomerAddress

class ItemFetcher(private val repository: BuybackRepository) : ItemFetchSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetch")
    override suspend fun fetch(item: BuyBackCustomerAddress) =
        repository.saveCustomerAddress(item)
}
