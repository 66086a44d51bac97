package app.flow.state

import app.googlepay.GooglePayResult
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.payment3.PaymentState

/**
 * Turns the Google Pay sheet's result into the next payment state (GooglePayConfirmer;
 * KoinModuleBlocks block 27).
 */
interface HandleGooglePayResult {
    suspend fun handleGooglePayResult(paymentId: PaymentId?, method: PaymentMethod, googlePayResult: GooglePayResult): PaymentState
}
