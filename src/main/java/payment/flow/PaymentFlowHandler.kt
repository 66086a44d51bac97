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
 * Class containing payment flow logic
 */
class PaymentFlowHandler : PaymentWebviewHandler {

    /**
     * This is set by payment creation and read by sync and the pending result. It stays null until
     * a create call returns an id or setPaymentId is called.
     */
    private var paymentId: PaymentId? = null
    private val processor: PspCode

    // true for the ProcessOut flow, false for the Adyen flow
    private val handleProcessOut: Boolean

    private val getNextAction: GetNextAction

    /**
     * Only the ProcessOut constructor sets these. Reading them from an Adyen-configured handler
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmPayment: ConfirmPayment
    private lateinit var createPayment: CreatePayment
    private lateinit var processOutLogger: ProcessOutLogger

    /**
     * Only the Adyen constructor sets these. Reading them from a ProcessOut-configured handler
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentLogger: PaymentLogger
    private lateinit var synchronizePayment: SynchronizePayment
    private lateinit var createHppPayment: CreateHppPayment

    /**
     * This builds a handler for the ProcessOut flow. The processor is PROCESSOUT.
     */
    constructor(
        confirmPayment: ConfirmPayment,
        createPayment: CreatePayment,
        getNextAction: GetNextAction,
        logger: ProcessOutLogger
    ) {
        handleProcessOut = true
        this.createPayment = createPayment
        this.confirmPayment = confirmPayment
        this.processOutLogger = logger
        this.getNextAction = getNextAction
        processor = PspCode.PROCESSOUT
    }

    /**
     * This builds a handler for the Adyen flow. The processor is ADYEN.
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
        options: PaymentOptions,
        returnUrl: String?
    ): PaymentState {
        return if (handleProcessOut) {
            handleProcessOut(checkout, paymentMethod, options, returnUrl)
        } else {
            handleAdyen(checkout, paymentMethod, options, returnUrl)
        }
    }

    private suspend fun handleProcessOut(
        checkout: Checkout,
        paymentMethod: PaymentMethod,
        options: PaymentOptions,
        returnUrl: String?
    ): PaymentState {
        // createStatusAction receives this handler along with the new payment id and the item
        // group.
        val result = createPayment(checkout, paymentMethod, options, returnUrl)
        return when (result) {
            is NoRedirection -> {
                setPaymentId(result.paymentId)
                createStatusAction(this, result.paymentId, checkout.itemGroup)
            }
            is RedirectionRequired -> {
                val paymentId = result.paymentId
                setPaymentId(paymentId)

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
                // Payment failures and network errors produce a status action with no payment id,
                // even though one may exist from an earlier attempt.
                createStatusAction(this, null, checkout.itemGroup)
            }
            is SwapError -> {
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

    private suspend fun handleAdyen(
        checkout: Checkout,
        paymentMethod: PaymentMethod,
        options: PaymentOptions,
        returnUrl: String?
    ): PaymentState {
        // ErrorResult wraps the same failure states that the ProcessOut flow returns directly, and
        // they map to the same actions.
        return when (val result = createHppPayment(checkout, paymentMethod, options, returnUrl)) {
            is PspNoRedirection -> {
                setPaymentId(result.paymentId)
                createStatusAction(this, result.paymentId, checkout.itemGroup)
            }
            is Redirection -> {
                // This assigns the field directly, with the same effect as setPaymentId in the
                // other branches.
                paymentId = result.paymentId

                when (val webRedirection = result.webRedirection) {
                    is GetRedirect -> {
                        GetPayment(webRedirection.redirectUrl, result.paymentId.paymentId)
                    }
                    is PostRedirect -> {
                        PostPayment(result.paymentId.paymentId, webRedirection.redirectUrl,
                            webRedirection.redirectData.toPayloadString()
                        )
                    }
                }
            }
            is ErrorResult -> {
                when (val error = result.error) {
                    is NetworkError,
                    is PaymentFailure -> {
                        createStatusAction(this, null, checkout.itemGroup)
                    }
                    is FailureState -> {
                        Failure(error.toPaymentSource())
                    }
                    is SwapError -> {
                        Failure(InvalidSwap(error.exception))
                    }
                    is PaymentError -> {
                        RetryPayment(error.exception)
                    }
                }
            }
        }
    }

    override suspend fun syncPayment(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode): FunnelAction {
        return if (handleProcessOut) {
            syncProcessOut(result, paymentMethodType, cartApiModel, url, mode)
        } else {
            syncAdyen(result, paymentMethodType, cartApiModel, url, mode)
        }
    }

    private suspend fun syncProcessOut(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode): FunnelAction {
        val paymentId = paymentId
        if (paymentId == null) {
            processOutLogger.logError("No payment id provided at this point")
            // this.paymentId is null here, so the Completed action carries a null id.
            return ContinueAction(Completed(this.paymentId, cartApiModel, processor))
        }

        // Card payments are confirmed explicitly, while other methods poll for the next action.
        // Any non-confirmed outcome falls back to a Completed continuation rather than a failure.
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

    private suspend fun syncAdyen(result: Uri, paymentMethodType: PaymentMethodType, cartApiModel: ItemGroup, url: String?, mode: PaymentMode): FunnelAction {
        val paymentId = paymentId
        // Payment sync runs only in LEGACY mode with a known payment id. A thrown failure is
        // logged at info level and swallowed, so the flow continues to the Completed result.
        if (paymentId != null && mode == PaymentMode.LEGACY) {
            runCatching {
                synchronizePayment(cartApiModel, paymentMethodType, paymentId.paymentId, result, url)
            }.exceptionOrNull()?.let {
                paymentLogger.logInfo("Payment sync did fail", it)
            }
        }

        // Only FINPAY mode asks for a next action. Every other mode, including LEGACY after its
        // sync, returns a Completed continuation straight away.
        if (paymentId == null || mode != PaymentMode.FINPAY) {
            return ContinueAction(Completed(paymentId, cartApiModel, processor))
        }

        return when (val nextAction = getNextAction(paymentId.paymentId)) {
            is NextActionFailure -> {
                ContinueAction(Completed(paymentId, cartApiModel, processor))
            }
            is NextActionSuccess -> {
                PaymentSucceeded(nextAction.result)
            }
        }
    }

    override fun parseDeeplink(uri: Uri): DeeplinkOutcome {
        return if (handleProcessOut) {
            parseProcessOutDeeplink(uri)
        } else {
            parseAdyenDeeplink(uri)
        }
    }

    /**
     * Parse incoming ProcessOut deeplinks
     */
    private fun parseProcessOutDeeplink(uri: Uri): DeeplinkOutcome {
        val data = uri.toString()
        // Only URIs under the app's own "payment/" deeplink scheme are routed by last path
        // segment; anything else falls through to the landing-page check below.
        return if (data.startsWith("exampleapp-release://payment/")) {
            when (uri.lastPathSegment) {
                "cancel" -> PaymentCancelledResult()
                "success" -> PaymentSuccessDeeplink()
                else -> {
                    processOutLogger.logWarning("Caught an unknown path in deeplink", null) {
                        mapOf("uri" to uri.toString())
                    }
                    // An unknown path under the app scheme still returns DeeplinkResult(true),
                    // unlike a foreign URI, which returns DeeplinkResult(false).
                    DeeplinkResult(true)
                }
            }
        } else if (runCatching { uri.getQueryParameter("token") }.getOrNull() != null &&
            Regex("https:\\/\\/checkout\\.processout\\.(ninja|com)\\/helpers\\/mobile-processout-webview-landing.*")
                .matches(uri.toString())
        ) {
            PaymentSuccessDeeplink()
        } else {
            DeeplinkResult(false)
        }
    }

    private fun parseAdyenDeeplink(uri: Uri): DeeplinkOutcome {
        if (!uri.toString().startsWith("exampleapp-release://payment/")) {
            return DeeplinkResult(false)
        }

        val lastPathSegment = uri.lastPathSegment
        val authResult = uri.getQueryParameter("authResult")
        paymentLogger.logInfo("Webview - Deeplink intercepted: $lastPathSegment", null) {
            mapOf("uri" to uri.toString())
        }

        return when (lastPathSegment) {
            "cancel" -> {
                paymentLogger.logInfo("Webview - Cancelled from a deeplink")
                PaymentCancelledResult()
            }
            "success" -> {
                // A "success" path whose authResult is "CANCELLED" is treated as a cancellation,
                // not a success.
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

    override fun createPendingResult(itemGroup: ItemGroup): PendingAction {
        // This uses whatever payment id is stored at call time, which may be null.
        return PendingAction(Completed(paymentId, itemGroup, processor))
    }
}
