package app.usecase

import buyback3.BuybackOrderDetails

/**
 * Loads the details (order, product, shipping) of one buyback order.
 */
interface GetOrderDetailsUseCase {
    suspend fun lookupItem(orderId: String): Result<BuybackOrderDetails>
}
