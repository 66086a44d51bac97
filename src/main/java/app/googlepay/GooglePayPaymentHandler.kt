/*
 * Runs a Google Pay payment as a payment provider. handlePaymentResult creates the payment and
 * remembers its id, then either completes without charging or opens Google Pay for the total,
 * turning each creation outcome into a checkout result. performPayment later passes the remembered
 * id to the result-confirmation step, so it relies on handlePaymentResult having run first on the
 * same instance.
 */
package app.googlepay

import app.common2.mapPaymentError
import app.flow.state.ConfirmGooglePayResult
import app.flow.state.CreatePayment
import app.flow.state.FailureState
import app.flow.state.GooglePayCancelled
import app.flow.state.GooglePayCompleted
import app.flow.state.NetworkError
import app.flow.state.NoRedirection
import app.flow.state.PayUsingGooglePay
import app.flow.state.PaymentError
import app.flow.state.RedirectionRequired
import app.flow.state.SwapError
import app.flow.state.UnknownError
import app.fragment2.PspPaymentCoroutine
import app.parcel2.Completed
import app.parcel2.InvalidSwap
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import args.ArgsHolder
import cache.CacheParams
import checkout.result2.CompleteAsNoPaymentNeededResult
import checkout.result2.KnownErrorResult
import checkout.result2.PaymentCancelled
import checkout.result2.PaymentSuccess
import checkout.result2.PspResult
import provider.PaymentProvider

class GooglePayPaymentHandler(
    private val payUsingGooglePay: PayUsingGooglePay,
    private val confirmGooglePayResult: ConfirmGooglePayResult,
    private val createPayment: CreatePayment
) : PaymentProvider {

    /**
     * Reported as this provider's code and also recorded in Completed results as the provider that
     * handled the payment.
     */
    override val paymentMethod: PspCode = PspCode.ADYEN
    /**
     * Per-instance state that stays null until a NoRedirection result arrives and is overwritten
     * by each later one.
     */
    private var paymentSession: PaymentId? = null

    /**
     * Passes on the session id stored by handlePaymentResult, so if no payment has been created
     * yet, the confirmation step receives null.
     */
    override fun performPayment(
        paymentMethod: PaymentMethod,
        cacheParams: CacheParams,
        coroutine: PspPaymentCoroutine
    ) = confirmGooglePayResult.handleGooglePayResult(
        session = paymentSession,
        paymentMethod, cacheParams, coroutine
    )

    override suspend fun handlePaymentResult(
        paymentMethod: PaymentMethod,
        valid: Valid?,
        request: PaymentRequest,
        argsHolder: ArgsHolder?
    ): PspResult {

        val result = createPayment.createPayment(paymentMethod, valid, request)

        // Failure and swap errors become known errors the checkout can show, while payment,
        // redirection, unknown and network errors all end as a plain cancellation.
        return when (result) {
            is NoRedirection -> {
                result.paymentId.let {
                    paymentSession = it
                    // When the backend says authorisation can be skipped, no Google Pay sheet is
                    // shown and the payment is completed directly.
                    if (result.skipAuthorize) {
                        CompleteAsNoPaymentNeededResult(Completed(it, paymentMethod.bmCode, this.paymentMethod))
                    } else {
                        // Charges the coupon-adjusted price when a coupon is present and carries
                        // one, otherwise the plain cart total; with no coupon, for example, the
                        // cart total is used.
                        val total = valid?.cartPriceWithCouponApplied ?: request.cartTotalPrice
                        val paymentState = payUsingGooglePay.payWithGooglePay(
                            paymentMethod, total, argsHolder
                        )
                        // Completing the sheet counts as success and dismissing it counts as
                        // cancellation; both states are covered, so the when needs no else branch.
                        when (paymentState) {
                            is GooglePayCompleted -> PaymentSuccess
                            is GooglePayCancelled -> PaymentCancelled
                        }
                    }
                }
            }
            is FailureState -> KnownErrorResult(mapPaymentError(result))
            is SwapError -> KnownErrorResult(InvalidSwap(result.exception))
            is PaymentError,
            is RedirectionRequired,
            is UnknownError,
            is NetworkError -> PaymentCancelled
        }
    }
}
