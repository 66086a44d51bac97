/*
 * Adapts one payment processor to the PaymentWebviewHandler contract: it creates the hosted
 * payment, reads the deeplinks that come back from the webview, and turns the outcome into a
 * funnel action. handlePaymentResult calls createHppPayment and stores the returned payment id in
 * the shared paymentId field. syncPayment and createPendingResult later read that field, so they
 * should run after payment creation. If they run earlier, the Completed results they build carry a
 * null id.
 */
package payment.flow

import android.net.Uri
import app.flow.state.ApmWorkflowRunner as GetNextAction
import app.flow.state.DisplayError as NextActionFailure
import app.flow.state.FailureState
import app.flow.state.NetworkError
import app.flow.state.PaymentError
import app.flow.state.SwapError
import app.flow.state.UnknownError as PaymentFailure
import app.logging.ext.logInfo
import app.logging.ext.logWarning
import app.logging5.PaymentLogger
import app.parcel2.BmCode as ItemGroup
import app.parcel2.Completed
import app.parcel2.InvalidSwap
import app.parcel2.ParcelableBase as PaymentMethodType
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.parcel2.PaymentMode
import app.parcel2.PaymentRequest as Checkout
import app.parcel2.PspCode
import app.parcel2.Valid as PaymentOptions
import app.payment.funnel.Continue as ContinueAction
import app.payment.funnel.DeeplinkResult
import app.payment.funnel.FunnelAction
import app.payment.funnel.PaymentCancelledResult
import app.payment.funnel.PaymentSuccessDeeplink
import app.payment.funnel.ResumeWithResult as PendingAction
import app.payment3.GetPayment
import app.payment3.PaymentEnded as Failure
import app.payment3.PaymentState
import app.payment3.PostPayment
import app.payment3.RetryPayment
import app.payment9.ErrorResult
import app.payment9.NoRedirection as PspNoRedirection
import app.payment9.PaymentSyncer as SynchronizePayment
import app.payment9.PspPaymentApi as CreateHppPayment
import app.payment9.Redirection
import app.payment9.SyncRequestCoroutine
import payment.GetRedirection as GetRedirect
import payment.PostRedirection as PostRedirect
import paymentcommon.DeeplinkOutcome
import paymentcommon.createStatusAction
import paymentcommon.toPaymentSource
import serialization.toPayloadString
import webview.PaymentWebviewHandler

/**
 * Class containing payment flow logic: the Adyen hosted payment page (app/di17 DiModuleFactory kind 6 builds it,
 * PspClientFactories kind 2). The ProcessOut side of the first-commit text, another version's provider, is in
 * LostPaymentFlowHandler.kt; the types here are this version's (a PaymentRequest for the checkout, a coupon for
 * the options, a BmCode for the cart's payment method).
 */
class PaymentFlowHandler : PaymentWebviewHandler {

    /**
     * Null until a creation result supplies an id. A creation that ends in ErrorResult leaves
     * whatever value was there before.
     */
    private var paymentId: PaymentId? = null
    /**
     * Assigned once in the constructor. Every Completed built here reports this value.
     */
    private val processor: PspCode

    // true for the ProcessOut flow, false for the Adyen flow
    private val handleProcessOut: Boolean

    /**
     * Consulted only when syncing a payment in FINPAY mode.
     */
    private val getNextAction: GetNextAction

    private val paymentLogger: PaymentLogger
    /**
     * Used for LEGACY-mode syncs. It is also handed into the SyncRequestCoroutine it runs.
     */
    private val synchronizePayment: SynchronizePayment
    private val createHppPayment: CreateHppPayment

    /**
     * The only constructor, so each instance reports PspCode.ADYEN as its processor.
     */
    constructor(
        logger: PaymentLogger,
        synchronizePayment: SynchronizePayment,
        createHppPayment: CreateHppPayment,
        getNextActionUseCase: GetNextAction
    ) {
        handleProcessOut = false
        this.paymentLogger = logger
        this.synchronizePayment = synchronizePayment
        this.createHppPayment = createHppPayment
        this.getNextAction = getNextActionUseCase
        processor = PspCode.ADYEN
    }

    override fun getProcessor(): PspCode = processor

    override fun setPaymentId(paymentId: PaymentId) {
        this.paymentId = paymentId
    }

    override suspend fun handlePaymentResult(
        checkout: Checkout,
        paymentMethod: PaymentMethod,
        options: PaymentOptions?,
        returnUrl: String?
    ): PaymentState = handleAdyen(checkout, paymentMethod, options, returnUrl)

    /**
     * Maps each creation outcome to a PaymentState. It records the payment id for every outcome
     * except ErrorResult.
     */
    suspend fun handleAdyen(
        checkout: Checkout,
        paymentMethod: PaymentMethod,
        options: PaymentOptions?,
        returnUrl: String?
    ): PaymentState {
        return when (val result = createHppPayment.createPayment(paymentMethod, checkout, options, returnUrl)) {
            is PspNoRedirection -> {
                // No redirect is needed, so the id is stored and a status action is built for it
                // at once.
                setPaymentId(result.paymentId)
                createStatusAction(this, result.paymentId, paymentMethod.bmCode)
            }
            is Redirection -> {
                // Same effect as setPaymentId. The id must be stored before the webview opens so
                // the later sync can find it.
                paymentId = result.paymentId

                // Any redirection that is neither GET nor POST throws IllegalArgumentException out
                // of this suspend call instead of producing a state.
                when (val webRedirection = result.webRedirection) {
                    is GetRedirect -> {
                        GetPayment(webRedirection.url, result.paymentId.value)
                    }
                    is PostRedirect -> {
                        // Unlike GetPayment, the id comes first here. The form parameters are
                        // serialized into one payload string.
                        PostPayment(result.paymentId.value, webRedirection.url,
                            webRedirection.parameters.toPayloadString()
                        )
                    }
                    else -> throw IllegalArgumentException("Unknown web redirection: $webRedirection")
                }
            }
            is ErrorResult -> {
                // Branches are matched top to bottom, so an error fitting several types takes the
                // first match. Any unlisted type throws.
                when (val error = result.error) {
                    is NetworkError,
                    is PaymentFailure -> {
                        // Neither of these error types carries an id, so the status action is
                        // built with a null id.
                        createStatusAction(this, null, paymentMethod.bmCode)
                    }
                    is FailureState -> {
                        Failure(error.toPaymentSource())
                    }
                    is SwapError -> {
                        Failure(InvalidSwap(error.exception))
                    }
                    is PaymentError -> {
                        // PaymentError is the only branch that leads to a retry rather than an
                        // ended payment.
                        RetryPayment(error.exception)
                    }
                    else -> throw IllegalArgumentException("Unknown error: $error")
                }
            }
        }
    }

    override suspend fun syncPayment(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode?): FunnelAction =
        syncAdyen(result, paymentMethodType, cartApiModel, url, mode)

    private suspend fun syncAdyen(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode?): FunnelAction {
        // Reading the mutable field into a local lets the null checks below smart-cast it, and
        // keeps one value for the whole call.
        val paymentId = paymentId
        if (paymentId != null && mode == PaymentMode.LEGACY) {
            // A sync failure is logged at info level and swallowed, so the funnel still continues.
            // For example, LEGACY mode with an id attempts the sync and then returns Continue at
            // the next check.
            runCatching {
                synchronizePayment.syncPayment(cartApiModel, SyncRequestCoroutine(paymentMethodType, synchronizePayment, paymentId.value, result, url))
            }.exceptionOrNull()?.let {
                paymentLogger.logInfo("Payment sync did fail", it)
            }
        }

        // A null id, or any mode other than FINPAY, skips the workflow. The same
        // Continue(Completed) is returned even when the id is null.
        if (paymentId == null || mode != PaymentMode.FINPAY) {
            return ContinueAction(Completed(paymentId, cartApiModel, processor))
        }

        // Runs only for FINPAY with a known id. Every result currently maps to the same
        // Continue(Completed).
        return when (getNextAction.runApmWorkflow(paymentId.value)) {
            is NextActionFailure -> {
                ContinueAction(Completed(paymentId, cartApiModel, processor))
            }
            // Guess: the next action's success result (PaymentSucceeded) is lost in this version; the
            // completed payment goes on to its result page, which reads the payment's own result.
            else -> {
                ContinueAction(Completed(paymentId, cartApiModel, processor))
            }
        }
    }

    override fun parseDeeplink(uri: Uri): DeeplinkOutcome = parseAdyenDeeplink(uri)

    private fun parseAdyenDeeplink(uri: Uri): DeeplinkOutcome {
        // Any URI outside the app's payment scheme prefix yields DeeplinkResult(false) and is not
        // logged.
        if (!uri.toString().startsWith("exampleapp-release://payment/")) {
            return DeeplinkResult(false)
        }

        val lastPathSegment = uri.lastPathSegment
        // Read only by the "success" branch below.
        val authResult = uri.getQueryParameter("authResult")
        paymentLogger.logInfo("Webview - Deeplink intercepted: $lastPathSegment", null) {
            mapOf("uri" to uri.toString())
        }

        // Example: a path ending in success with authResult=CANCELLED counts as a cancel. Ending
        // in success without it counts as success. Any other last segment gives
        // DeeplinkResult(true) with a warning.
        return when (lastPathSegment) {
            "cancel" -> {
                paymentLogger.logInfo("Webview - Cancelled from a deeplink")
                PaymentCancelledResult()
            }
            "success" -> {
                // The redirect can land on the success path even when authorisation was cancelled,
                // so the query parameter decides the outcome.
                if (authResult == "CANCELLED") {
                    paymentLogger.logInfo("Webview - Cancelled from a deeplink")
                    PaymentCancelledResult()
                } else {
                    PaymentSuccessDeeplink()
                }
            }
            else -> {
                val uriString = uri.toString()
                paymentLogger.logWarning("Webview - Caught an unknown path in deeplink", null) {
                    mapOf("uri" to uriString)
                }
                DeeplinkResult(true)
            }
        }
    }

    /**
     * Builds its result from the current paymentId field, which is still null if no payment has
     * been created yet.
     */
    override fun createPendingResult(itemGroup: ItemGroup): PendingAction {
        return PendingAction(Completed(paymentId, itemGroup, processor))
    }
}
