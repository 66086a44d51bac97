/*
 * Creates, synchronises and parses deeplinks for payments made through ProcessOut, logging through
 * a ProcessOut logger. The four-argument constructor stores the create, confirm and next-action
 * use cases, marks the handler for ProcessOut and sets processor. handleProcessOut creates the
 * payment, turns the result into a PaymentState and records the payment id through setPaymentId.
 * syncProcessOut later reads that id, so it must follow a creation that returned one.
 * parseProcessOutDeeplink maps a returning URI to a cancel, success or unhandled result.
 */
package payment.flow

import adyen.CreateHppPayment
import app.payment9.ErrorResult
import adyen.NoRedirection as PspNoRedirection
import app.payment9.Redirection
import adyen.SynchronizePayment
import android.net.Uri
import logextensions.logError
import logextensions.logInfo
import logextensions.logWarning
import app.logging5.PaymentLogger
import paymentaction.Failure
import app.payment3.GetPayment
import app.payment3.PaymentState
import app.payment3.PostPayment
import app.payment3.RetryPayment
import paymentcommon.DeeplinkOutcome
import paymentcommon.toPaymentSource
import paymentcompletion.createStatusAction
import paymentmodel.CardMethodType
import paymentmodel.Checkout
import app.parcel2.Completed
import app.parcel2.GetRedirect
import app.parcel2.InvalidSwap
import paymentmodel.ItemGroup
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import paymentmodel.PaymentMethodType
import app.parcel2.PaymentMode
import paymentmodel.PaymentOptions
import app.parcel2.PostRedirect
import app.parcel2.PspCode
import paymentusecase.ConfirmPayment
import paymentusecase.CreatePayment
import app.flow.state.FailureState
import paymentusecase.GetNextAction
import app.flow.state.NetworkError
import paymentusecase.NextActionFailure
import paymentusecase.NextActionSuccess
import paymentusecase.NoRedirection
import paymentusecase.PaymentConfirmed
import app.flow.state.PaymentError
import app.flow.state.PaymentFailure
import app.parcel2.PaymentRequest
import app.flow.state.RedirectionRequired
import app.flow.state.SwapError
import processoutlogging.ProcessOutLogger
import serialization.toPayloadString
import webview.PaymentWebviewHandler
import app.payment.funnel.ContinueAction
import app.payment.funnel.DeeplinkResult
import app.payment.funnel.FunnelAction
import app.payment.funnel.PaymentCancelledResult
import webviewresult.PaymentSucceeded
import app.payment.funnel.PaymentSuccessDeeplink
import webviewresult.PendingAction


/**
 * The ProcessOut side of PaymentFlowHandler (first-commit text, moved unchanged): another version's payment
 * service provider, which this version's Koin modules never build (app/di17 DiModuleFactory kind 6 registers the
 * Adyen handler alone, PspClientFactories kind 2), with its second constructor, its fields and the ProcessOut
 * branches of handlePaymentResult, syncPayment and parseDeeplink. Kept out of the build.
 */
class LostPaymentFlowHandler : PaymentWebviewHandler {

    private lateinit var confirmPayment: ConfirmPayment
    private lateinit var createPayment: CreatePayment
    private lateinit var processOutLogger: ProcessOutLogger

    constructor(
        confirmPayment: ConfirmPayment,
        createPayment: CreatePayment,
        getNextAction: GetNextAction,
        logger: ProcessOutLogger
    ) {
        // The flag and processor select the ProcessOut path; processor goes into every Completed
        // result that syncProcessOut builds.
        handleProcessOut = true
        this.createPayment = createPayment
        this.confirmPayment = confirmPayment
        this.processOutLogger = logger
        this.getNextAction = getNextAction
        processor = PspCode.PROCESSOUT
    }

    private suspend fun handleProcessOut(
        checkout: Checkout,
        paymentMethod: PaymentMethod,
        options: PaymentOptions,
        returnUrl: String?
    ): PaymentState {
        // Each creation outcome maps to one PaymentState, and only the two outcomes that carry an
        // id store it for syncProcessOut.
        val result = createPayment(checkout, paymentMethod, options, returnUrl)
        return when (result) {
            is NoRedirection -> {
                setPaymentId(result.paymentId)
                createStatusAction(this, result.paymentId, checkout.itemGroup)
            }
            is RedirectionRequired -> {
                val paymentId = result.paymentId
                setPaymentId(paymentId)

                // A GET redirect becomes GetPayment with its url and raw id. A POST redirect
                // cannot be opened here, so it is logged and falls back to a status action, as
                // with no redirection.
                when (val webRedirection = result.webRedirection) {
                    is GetRedirect -> {
                        GetPayment(webRedirection.redirectUrl, paymentId.paymentId)
                    }
                    is PostRedirect -> {
                        processOutLogger.logWarning("Impossible to redirect to APM with a HTTP POST Redirection")
                        createStatusAction(this, paymentId, checkout.itemGroup)
                    }
                }
            }
            is PaymentFailure,
            is NetworkError -> {
                // Payment and network failures record no id and build the status action with a
                // null id.
                createStatusAction(this, null, checkout.itemGroup)
            }
            is SwapError -> {
                // Swap errors, other failure states and payment errors end as Failure or as a
                // retry request, without a status action.
                Failure(InvalidSwap(result.exception))
            }
            is FailureState -> {
                Failure(result.toPaymentSource())
            }
            is PaymentError -> {
                RetryPayment(result.exception)
            }
        }
    }

    private suspend fun syncProcessOut(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode): FunnelAction {
        // Copying the property into a local lets the null check smart-cast it for the calls below.
        val paymentId = paymentId
        if (paymentId == null) {
            processOutLogger.logError("No payment id provided at this point")
            // With no id there is nothing to synchronise, so the flow continues to Completed;
            // this.paymentId is null here.
            return ContinueAction(Completed(this.paymentId, cartApiModel, processor))
        }

        // Card payments are confirmed directly, and every other method asks for its next action.
        // Both fall back to Completed when the call does not succeed.
        return if (paymentMethodType is CardMethodType) {
            val confirmation = confirmPayment(PaymentRequest(paymentId))
            if (confirmation is PaymentConfirmed) {
                PaymentSucceeded(confirmation.result)
            } else {
                ContinueAction(Completed(this.paymentId, cartApiModel, processor))
            }
        } else {
            when (val nextAction = getNextAction(paymentId.paymentId)) {
                is NextActionFailure -> {
                    ContinueAction(Completed(this.paymentId, cartApiModel, processor))
                }
                is NextActionSuccess -> {
                    PaymentSucceeded(nextAction.result)
                }
            }
        }
    }

    /**
     * Parse incoming ProcessOut deeplinks
     */
    private fun parseProcessOutDeeplink(uri: Uri): DeeplinkOutcome {
        val data = uri.toString()
        // URIs under the app's payment prefix are told apart by their last segment. For example, a
        // path ending in cancel gives PaymentCancelledResult. An unknown segment is logged with
        // the full URI and yields DeeplinkResult(true).
        return if (data.startsWith("exampleapp-release://payment/")) {
            when (uri.lastPathSegment) {
                "cancel" -> PaymentCancelledResult()
                "success" -> PaymentSuccessDeeplink()
                else -> {
                    processOutLogger.logWarning("Caught an unknown path in deeplink", null) {
                        mapOf("uri" to uri.toString())
                    }
                    DeeplinkResult(true)
                }
            }
        } else if (runCatching { uri.getQueryParameter("token") }.getOrNull() != null &&
            Regex("https:\\/\\/checkout\\.processout\\.(ninja|com)\\/helpers\\/mobile-processout-webview-landing.*")
                .matches(uri.toString())
        ) {
            // A landing-page URL that matches the regex and has a token query parameter counts as
            // success. runCatching turns the exception that getQueryParameter throws on opaque
            // URIs into null.
            PaymentSuccessDeeplink()
        } else {
            // Every other URI yields DeeplinkResult(false).
            DeeplinkResult(false)
        }
    }
}
