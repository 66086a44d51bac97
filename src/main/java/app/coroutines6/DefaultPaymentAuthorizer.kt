/*
 * Sends a card payment to AdyenRepository.authorise with its id, a return URL and the serialized
 * card method, then turns the result into one AbstractSignal. The response's isSuccess and
 * redirect3d flags choose the signal. A failed call or missing 3DS fields becomes UnknownError.
 * Each outcome is logged before the signal is returned.
 */
package app.coroutines6

import app.logging.util.log
import app.logging5.PaymentLogger
import app.parcel2.PaymentId
import app.parcel2.PspCode
import app.payment4.AdyenRepository
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod

class DefaultPaymentAuthorizer(
    private val repository: AdyenRepository,
    private val logger: PaymentLogger
) : Callback {

    override suspend fun authorize(paymentId: PaymentId, method: CardPaymentMethod): AbstractSignal {
        logger.log("Authorization call for credit card payment...")

        // Arguments: payment id, redirect url, card data.
        val result = repository.authorise(
            paymentId.value,
            when (PspCode.ADYEN) {
                PspCode.PROCESSOUT -> "com.example.app://processout/return"
                else -> "exampleapp-release://payment/success"
            },
            CardPaymentMethod.SERIALIZER.serialize(method)
        )
        val response = result.getOrNull()
        // The first matching branch wins. Any other flag pair, such as isSuccess=true with
        // redirect3d=true or both false, falls to AuthorizeError.
        val signal = when {
            // A failed call has no response, so its exception is kept. KotlinNullPointerException
            // is used only when no exception is recorded.
            response == null -> UnknownError(
                exception = result.exceptionOrNull() ?: KotlinNullPointerException()
            )

            response.isSuccess && !response.redirect3d -> EmptySignal

            // This branch means the payment was not accepted but 3DS was requested. The redirect
            // needs both issuerUrl and paymentData, so a null in either gives UnknownError.
            !response.isSuccess && response.redirect3d -> {
                val redirectionUrl = response.issuerUrl
                val paymentData = response.paymentData
                if (redirectionUrl != null && paymentData != null) {
                    ThreeDSRedirectionRequired(
                        redirectionUrl = redirectionUrl,
                        paymentData = paymentData
                    )
                } else {
                    UnknownError(
                        Exception("No enough data found for 3Ds (redirectionUrl: $redirectionUrl, paymentData: $paymentData)")
                    )
                }
            }

            else -> AuthorizeError(Exception("Unknown error during authorize: $response"))
        }

        // This step only logs. The 3DS and failure branches pass a lambda that adds the
        // redirection URL or the exception as a key-value pair.
        when (signal) {
            is EmptySignal ->
                logger.log("Authorization for credit card payment was a success (no web redirection needed)")

            is ThreeDSRedirectionRequired ->
                logger.log(
                    "Authorization for credit card payment was a success (3DS web redirection needed)",
                    null
                ) { "redirection_url" to signal.redirectionUrl }

            is AuthorizeError ->
                logger.log(
                    "Authorization for credit card payment failed: (Fraud, wrong CVC, etc...)",
                    null
                ) { "exception" to signal.exception }

            is UnknownError ->
                logger.log(
                    "Authorization for credit card payment failed",
                    null
                ) { "exception" to signal.exception }
        }

        return signal
    }
}
