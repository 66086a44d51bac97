package app.flow.state

import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.Valid

/**
 * Creates a hosted-payment-page payment; the state is RedirectionRequired, NoRedirection or an
 * ErrorState (see app.payment9.PaymentCreator).
 */
interface CreatePaymentUseCase {
    suspend fun createPayment(
        paymentMethod: PaymentMethod,
        paymentRequest: PaymentRequest,
        valid: Valid?,
        value: String?
    ): SealedState
}
