package app.flow.state

import app.parcel2.PaymentId

/**
 * Confirms a hosted-payment-page payment from its redirect result (PaymentConfirmer; KoinModuleBlocks
 * block 27 binds it under this type).
 */
interface ConfirmHppPayment {
    suspend fun confirmPayment(paymentId: PaymentId, redirectResult: String): ConfirmationResult
}
