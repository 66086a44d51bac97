package checkout.payment

import app.model7.Price2

/**
 * Fetches the payment methods for a cart price and its listing ids (implemented by
 * FetchPaymentMethodsUseCase).
 */
interface StateMarker {
    suspend fun fetchPaymentMethods(
        cartPrice: Price2,
        sellItemIds: ArrayList<Int>,
        isPulledToRefresh: Boolean
    ): BaseState
}
