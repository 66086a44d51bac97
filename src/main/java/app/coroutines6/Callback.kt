package app.coroutines6

import app.parcel2.PaymentId
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod

/**
 * Authorizes a card payment and answers with one signal: EmptySignal (done, no 3DS),
 * ThreeDSRedirectionRequired, AuthorizeError or UnknownError.
 */
interface Callback {
    suspend fun authorize(paymentId: PaymentId, method: CardPaymentMethod): AbstractSignal
}
