package app.payment9

import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.Valid

/**
 * The payment-creation side of a PSP client (Koin binds PaymentCreator under this type, see
 * PspModuleFactories).
 */
interface PspPaymentApi {
    suspend fun createPayment(
        paymentMethod: PaymentMethod,
        paymentRequest: PaymentRequest,
        valid: Valid?,
        value: String?
    ): SyncResult
}
