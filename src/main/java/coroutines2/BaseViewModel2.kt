package coroutines2

import app.parcel2.PaymentMethod

/**
 * Tells whether Google Pay can be used to pay with a payment method.
 */
interface BaseViewModel2 {
    suspend fun isReadyToPay(paymentMethod: PaymentMethod): Boolean
}
