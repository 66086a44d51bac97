package app.usecase

import buyback3.BuybackOrderDetails

/**
 * Loads the details (order, product, shipping) of one buyback order.
 */
interface GetOrderDetailsUseCase {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("lookupItem")
    suspend fun lookupItem(orderId: String): Result<BuybackOrderDetails>
}
