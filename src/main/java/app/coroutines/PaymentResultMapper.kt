/*
 * Turns a coupon code into a CoroutineMarker. A Valid check becomes Success, and an Invalid check
 * becomes Error with that check's message.
 */
package app.coroutines

import android.content.res.Resources
import app.parcel2.Invalid
import app.parcel2.Valid
import app.payment4.AdyenRepository
import app.resources10.StringResourceIds

class PaymentResultMapper(private val paymentRepository: AdyenRepository, private val res: Resources) {
    suspend fun requestPaymentResult(code: String): CoroutineMarker {
        // A null from getOrNull, or any other result type, takes the else branch and reports the
        // default string resource.
        return when (val validation = paymentRepository.checkCoupon(code).getOrNull()) {
            is Valid -> Success(validation)
            is Invalid -> Error(message = validation.message)
            else -> Error(message = res.getString(StringResourceIds.error_message_default))
        }
    }
}
