/*
 * Implements ItemListSource by returning what the repository's fetchCustomerAddress call yields
 * when invoked with no arguments.
 */
package app.coroutines.resume

import app.buyback6.BuybackRepository

class ItemLister(private val repository: BuybackRepository) : ItemListSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invoke")
    override suspend fun invoke() =
        repository.fetchCustomerAddress()
}
