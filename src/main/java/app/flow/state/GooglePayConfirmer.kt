/*
 * Turns the outcome of a Google Pay sheet into the next payment state by branching on its status
 * code. On success, confirmToken extracts the tokenization token from the returned PaymentData
 * JSON and sends it, with the payment id, to ConfirmHppPayment. A confirmed payment either follows
 * its redirection or ends as Completed. A rejected one becomes RetryPayment with the problem
 * detail, and unparseable wallet data ends the funnel as Completed.
 */
package app.flow.state

import app.googlepay.GooglePayResult
import app.parcel2.Completed
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.parcel2.PaymentResultSuccess
import app.parcel2.PspCode
import app.payment3.PaymentEnded
import app.payment3.PaymentState
import app.payment3.RetryPayment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import org.json.JSONException
import org.json.JSONObject
import redirect.mapPaymentMethod

class GooglePayConfirmer(
    private val psp: PspCode,
    private val confirmHppPayment: ConfirmHppPayment,
) : HandleGooglePayResult {

    private val logger by lazy { provideLogger(javaClass) }

    override suspend fun handleGooglePayResult(
        paymentId: PaymentId?,
        method: PaymentMethod,
        googlePayResult: GooglePayResult,
    ): PaymentState {
        // Without a payment id nothing can be confirmed, so the funnel closes as Completed with a
        // null id instead of retrying.
        if (paymentId == null) {
            logger.warning("paymentId was null at this point, completing the funnel.")
            return PaymentEnded(Completed(paymentId = null, paymentMethod = method.bmCode, pspCode = psp))
        }

        val status = googlePayResult.status
        return when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                logger.logMessage("Computing the result returned by GooglePay...")
                val walletRequest: PaymentData? = googlePayResult.walletRequest
                val nextAction = walletRequest?.let { confirmToken(it, paymentId, method, googlePayResult) }
                // Reached when Google Pay returned no PaymentData; this ends as Completed rather
                // than as a retry.
                nextAction ?: run {
                    logger.warning("Impossible to parse the result")
                    PaymentEnded(Completed(paymentId, method.bmCode, psp))
                }
            }
            // A user cancellation closes the flow with PaymentResultSuccess, not with a retry.
            CommonStatusCodes.CANCELED -> {
                logger.logMessage("GooglePay dialog has been cancelled")
                PaymentEnded(PaymentResultSuccess)
            }
            // API errors and unknown status codes both become RetryPayment with no problem detail.
            AutoResolveHelper.RESULT_ERROR -> {
                logger.logMessage("The API returned an error. Status code: ${status.statusCode}")
                RetryPayment(null)
            }
            else -> {
                logger.logMessage("Other unexpected errors. Status code: ${status.statusCode}")
                RetryPayment(null)
            }
        }
    }

    private suspend fun confirmToken(
        walletRequest: PaymentData,
        paymentId: PaymentId,
        method: PaymentMethod,
        googlePayResult: GooglePayResult,
    ): PaymentState? {
        return try {
            // Expects the shape paymentMethodData.tokenizationData.token; a missing key or a
            // non-object value throws JSONException, handled below.
            val token = JSONObject(walletRequest.toJson())
                .getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData")
                .getString("token")
            val paymentConfirmationResult = confirmHppPayment.confirmPayment(paymentId, token)
            when (paymentConfirmationResult) {
                is ConfirmationSuccess -> {
                    // A success with no next action, or one that mapPaymentMethod maps to null,
                    // ends as Completed.
                    paymentConfirmationResult.nextAction?.let { mapPaymentMethod(paymentId, it.webRedirection) }
                        ?: PaymentEnded(Completed(paymentId, method.bmCode, psp))
                }
                is ConfirmationFailure -> {
                    logger.logMessage(
                        "Impossible to synchronize the payment with the PSP",
                        details = { paymentConfirmationResult.paymentError },
                    )
                    RetryPayment(paymentConfirmationResult.paymentError)
                }
            }
        } catch (e: JSONException) {
            logger.logError(
                "Impossible to parse the token result",
                e,
            ) {
                googlePayResult.walletRequest
            }
            // Parse failures end as Completed instead of retrying, after logging the raw wallet
            // data.
            PaymentEnded(Completed(paymentId, method.bmCode, psp))
        }
    }
}
