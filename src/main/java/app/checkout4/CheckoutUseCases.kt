package app.checkout4

import app.parcel2.PaymentRequest
import app.parcel2.Valid

/**
 * Checkout loading calls (CheckoutDataLoader): [load] gives the current cart, or null when there is
 * none; [process] fetches the payment methods for [request] and then reloads the cart.
 */
interface CheckoutUseCases {
    suspend fun load(): Any?

    suspend fun process(request: PaymentRequest, valid: Valid?): Any?
}
