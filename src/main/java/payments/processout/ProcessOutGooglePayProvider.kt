/*
 * Serves as the PaymentProvider for PspCode.PROCESSOUT. Both payment paths log the same debug
 * message and return a success value at once, without using their arguments.
 */
package payments.processout

import app.args.ArgsHolder
import app.cache.CacheParams
import app.fragment2.PspPaymentCoroutine
import app.logging5.PaymentLogger
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PaymentResultSuccess
import app.parcel2.PspCode
import app.parcel2.Valid
import app.payment3.PaymentEnded
import app.payment3.PaymentProvider
import checkout.result2.PaymentSuccess

internal class ProcessOutGooglePayProvider(
    val logger: PaymentLogger,
) : PaymentProvider {

    /**
     * The PSP code this provider answers for.
     */
    override val provider: PspCode = PspCode.PROCESSOUT

    override fun pay(
        paymentMethod: PaymentMethod,
        cacheParams: CacheParams,
        coroutine: PspPaymentCoroutine,
    ): Any {
        logger.debug2("Google Pay is not implemented on ProcessOut")
        // Ends the flow with PaymentResultSuccess; the payment method, cache params and coroutine
        // are left untouched.
        return PaymentEnded(PaymentResultSuccess)
    }

    override suspend fun payWithGooglePay(
        paymentMethod: PaymentMethod,
        valid: Valid,
        request: PaymentRequest,
        args: ArgsHolder,
    ): PaymentSuccess {
        logger.debug2("Google Pay is not implemented on ProcessOut")
        // Returns the shared PaymentSuccess value; nothing in this body suspends.
        return checkout.result2.PaymentSuccess
    }
}
