/*
 * Runs an Adyen card payment: it creates the payment, encrypts the card fields, and then either
 * authorizes the payment or confirms the encrypted card, turning each outcome into a PaymentState.
 * fetchItems is the entry point, and only a successful creation goes on to submitCreditCard. Any
 * null from the card step falls back to finishPayment with the created payment id and bmCode. A
 * 3DS redirect becomes a PostPayment or a mapped payment method, and the logger records which 3DS
 * flow was taken. loadPage is a separate path that only fetches co-brand info.
 */
package adyen

import checkout.ConfirmCreditCardPayment
import checkout.CreatePayment
import checkout.CreationCancelled
import checkout.CreationDeclined
import checkout.CreationExpired
import checkout.CreationFailed
import checkout.CreationRejected
import checkout.CreationRetryable
import app.flow.state.CreditCardWithEncryptedDataRequest
import checkout.PaymentCreated
import app.flow.state.PaymentFailure
import app.flow.state.PaymentSuccess
import redirect.mapPaymentMethod
import app.parcel2.BmCode
import model.CardDetails
import model.Payer
import app.flow.state.PaymentError
import app.parcel2.PaymentId
import model.PaymentMethodItem
import model.PaymentMethodType
import model.PaymentProvider
import mapper.toAdyenCardPayload
import tracking.trackThreeDsFlow
import payments.PaymentProcessor
import payment.card.CreditCard
import logging.Logger
import threeds.ThreeDsFlow
import paymentflow.finishPayment
import paymentflow.toPaymentError
import app.payment3.PaymentEnded
import app.payment3.PostPayment
import app.payment3.RetryPayment
import app.payment3.PaymentState
import app.coroutines6.AuthorizeError
import app.coroutines6.Callback
import app.coroutines6.EmptySignal
import app.coroutines6.Observer
import app.coroutines6.Reporter
import app.coroutines6.ThreeDSRedirectionRequired
import diagnostics.logMessage
import form.PaymentFormOptions
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod

/**
 * Adyen-backed PaymentProcessor; every remote step goes through the injected collaborators, and
 * the logger is used both for 3DS flow tracking and for plain messages.
 */
internal class AdyenPaymentRepository(
    private val createPayment: CreatePayment,
    private val encryptCreditCardFields: Observer,
    private val authorizePayment: Callback,
    private val confirmCreditCardPayment: ConfirmCreditCardPayment,
    private val fetchCoBrandInfo: Reporter,
    private val logger: Logger,
) : PaymentProcessor {

    override val provider = PaymentProvider.ADYEN

    /**
     * Only PaymentCreated reaches card submission. Declined, cancelled and expired results are
     * finished without a payment id, hard failures end the payment, and retryable ones return
     * RetryPayment with the exception.
     */
    override suspend fun fetchItems(
        paymentMethodItem: PaymentMethodItem,
        card: CardDetails?,
        payer: Payer?,
        creditCard: CreditCard,
    ): PaymentState =
        when (val result = createPayment(paymentMethodItem, card, payer)) {
            is PaymentCreated -> submitCreditCard(creditCard, result, paymentMethodItem)
            is CreationDeclined, is CreationCancelled, is CreationExpired -> finishPayment(null, paymentMethodItem.bmCode)
            is CreationFailed -> PaymentEnded(PaymentError(result.exception))
            is CreationRejected -> PaymentEnded(result.toPaymentError())
            is CreationRetryable -> RetryPayment(result.exception)
        }

    override fun loadPage(
        paymentMethodItem: PaymentMethodItem,
        paymentId: String,
        isOnePageCheckoutEnabled: Boolean,
        options: PaymentFormOptions,
    ): Any? {
        val adyenConfig = paymentMethodItem.configuration
        // A missing configuration passes null supported brands instead of failing.
        return fetchCoBrandInfo.fetchCoBrand(paymentId, adyenConfig?.supportedBrands, isOnePageCheckoutEnabled, options)
    }

    /**
     * Legacy authorization: EmptySignal means no 3DS, so the payment is finished. A redirect
     * returns PostPayment with the id value, URL and payment data. Both error kinds also go to
     * finishPayment, which decides the final state.
     */
    private suspend fun authorizeCardPayment(
        cardMethod: CardPaymentMethod,
        success: PaymentId,
        isOnePageCheckoutEnabled: BmCode?,
    ): PaymentState? =
        when (val result = authorizePayment.authorize(success, cardMethod)) {
            is EmptySignal -> {
                logger.trackThreeDsFlow(ThreeDsFlow.NO_THREE_DS)
                finishPayment(success, isOnePageCheckoutEnabled)
            }
            is ThreeDSRedirectionRequired -> {
                logger.trackThreeDsFlow(ThreeDsFlow.THREE_DS_2_WEB_REDIRECTION)
                PostPayment(success.value, result.redirectionUrl, result.paymentData)
            }
            is AuthorizeError ->
                finishPayment(success, isOnePageCheckoutEnabled)
            is cardpayment.UnknownError ->
                finishPayment(success, isOnePageCheckoutEnabled)
        }

    private suspend fun confirmEncryptedCard(
        xPayPspId: PaymentId,
        creditCardMethod: CardPaymentMethod,
    ): PaymentState? {
        // The payload is first built inside runCatching, so a throwing or null conversion only
        // logs and returns null; submitCreditCard then falls back to finishPayment.
        if (runCatching { creditCardMethod.toAdyenCardPayload() }.getOrNull() == null) {
            logger.logMessage("Impossible to extract all the encrypted credit card fields. One or multiple fields are null.")
            return null
        }

        val creditCardRequest = CreditCardWithEncryptedDataRequest(xPayPspId, creditCardMethod.toAdyenCardPayload())
        // A failed confirmation is retryable here, while the authorize path finishes the payment
        // on errors.
        return when (val response = confirmCreditCardPayment(creditCardRequest)) {
            is PaymentSuccess -> {
                val nextAction = response.nextAction
                // No next action means the confirmation needed no 3DS, and returning null lets
                // submitCreditCard finish the payment.
                if (nextAction == null) {
                    logger.trackThreeDsFlow(ThreeDsFlow.NO_THREE_DS)
                    null
                } else {
                    logger.trackThreeDsFlow(ThreeDsFlow.THREE_DS_2_WEB_REDIRECTION)
                    mapPaymentMethod(xPayPspId, nextAction.webRedirection)
                }
            }
            is PaymentFailure ->
                RetryPayment(response.exception)
        }
    }

    /**
     * Each null along the way ends in finishPayment with the created payment id: no encrypted
     * card, skipAuthorize set, or a null result from authorize or confirm.
     */
    private suspend fun submitCreditCard(
        creditCard: CreditCard,
        result: PaymentCreated,
        paymentItem: PaymentMethodItem,
    ): PaymentState =
        encryptCreditCardFields(creditCard)?.let { encryptedCardDetails ->
            if (!result.skipAuthorize) {
                // The item type picks the API: LEGACY uses authorize, and any other type uses the
                // encrypted-card confirm.
                if (paymentItem.type == PaymentMethodType.LEGACY) {
                    authorizeCardPayment(encryptedCardDetails, result.paymentId, paymentItem.bmCode)
                } else {
                    confirmEncryptedCard(result.paymentId, encryptedCardDetails)
                }
            } else {
                null
            }
        }
            ?: finishPayment(result.paymentId, paymentItem.bmCode)
}
