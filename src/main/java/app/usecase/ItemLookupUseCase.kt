/*
 * Looks up buyback order details by order ID and hands back the repository's Result unchanged.
 */
package app.usecase

import app.buyback6.ConsentRepository
import buyback3.BuybackOrderDetails

class ItemLookupUseCase(private val repository: ConsentRepository) : GetOrderDetailsUseCase {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lookupItem")
    override suspend fun lookupItem(orderId: String): Result<BuybackOrderDetails> = repository.getOrderDetails(orderId)
}
