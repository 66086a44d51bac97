/*
 * Drives a payment web page from the navigation params. Init picks the page source and publishes
 * it in state as LaunchWebView; for Hpp it first sets RedirectStarted and creates a session
 * through redirectRouter. While the page loads, isUriSupported lets the router's redirect source
 * classify each URL. A cancel sends the user back to the last seen screen, a success deeplink
 * refreshes the order, and the classification decides what the web view is told. state is the
 * screen's UI state, returned by both getUiState and getContentState and passed to
 * LiveDataUtils.emit by navigate.
 */
package app.webview3

import alert.ConfirmationDialogModel
import analytics5.DiscardPaymentAlertScreenEvent
import android.content.res.Resources
import android.net.Uri
import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.logging.util.log
import app.logging5.PaymentLogger
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.Auto
import app.navigation3.GooglePay
import app.navigation3.Hpp
import app.navigation3.ProductPricing
import app.navigation3.RedirectToLastSeenScreen
import app.navigation3.ScreenNavigation
import app.parcel2.PaymentId
import app.payment.flow.PaymentNavigation
import app.payment.flow.toPaymentSource
import app.payment.funnel.PaymentCancelledResult
import app.payment.funnel.PaymentSuccessDeeplink
import app.payment.funnel.UrlNotMatchedResult
import app.payment.nav.PaymentNavigationRequest
import app.payment.source.PaymentSource
import app.redirect.RedirectRouter
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import app.webview.WebviewModalAction
import com.jalnerio.data.models.payment.PaymentProblemDetail
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetToolbarUi
import effects.PaymentScreenEffect
import event.SingleUseEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import redirectstate.RedirectStarted
import tracking.AnalyticsTracker


/**
 * The members of PaymentRedirectViewModel that are of another version (first-commit text, moved unchanged): a
 * page's session created by order id (RedirectRouter.createSession, OrderPayment), the pricing's lost price and
 * order id, UI states and events (PaymentRedirectUiState, PaymentRedirectUiEvent, PaymentNavigationRequest),
 * effects (PaymentScreenEffect) and a payment source this version has not. This version's members are in
 * PaymentRedirectViewModel.kt. Kept out of the build.
 */
class LostPaymentRedirectViewModel {

    val state = MutableLiveData<PaymentRedirectUiState>()
    val events = MutableLiveData<PaymentRedirectUiEvent>()
    val cancelAlert = MutableLiveData<SingleUseEvent<ConfirmationDialogModel>>()
    override val navigation = MutableLiveData<SingleUseEvent<PaymentNavigationRequest>>()

    init {
        // Logged before the branch, so every params type records its payment method code.
        val paymentMethodCode = params.price.paymentMethodCode
        paymentLogger.log("Webview - Prepare payment url loading for '$paymentMethodCode'...")
        // May be null. Auto and GooglePay then skip setting the payment id but still redirect.
        val redirectSource = this.redirectRouter.redirectSource
        when (params) {
            is Auto -> {
                val orderPaymentId = PaymentId(params.paymentId)
                redirectSource?.setPaymentId(orderPaymentId)
                // Auto and GooglePay carry their redirection in params, so no session request is
                // made for them.
                redirect(params.redirection.toPaymentSource())
            }
            is GooglePay -> {
                val orderPaymentId = PaymentId(params.paymentId)
                redirectSource?.setPaymentId(orderPaymentId)
                redirect(params.redirection.toPaymentSource())
            }
            is Hpp -> {
                // Set before the suspended createSession call, so this value comes first while the
                // request runs.
                setLiveDataValue(this, RedirectStarted)
                viewModelScope.launch {
                    // There are three outcomes. Failure sets RedirectError. Success leads to the
                    // web view only when the returned redirection is again Hpp, and otherwise to
                    // the last seen screen. Any other result also goes to the last seen screen.
                    when (val result: Result<OrderPayment> = redirectRouter.createSession(params.id, params.price.paymentMethodCode, params.price.orderId)) {
                        is Failure -> {
                            viewModelScope.setLiveDataValue(
                                state,
                                PaymentRedirectUiState.RedirectError
                            )
                        }
                        is Success -> {
                            result.data.let { response ->
                                if (response.redirection is Hpp) {
                                    redirect(response.redirection.toPaymentSource())
                                } else {
                                    redirectToLastScreen(null)
                                }
                            }
                        }
                        else -> {
                            redirectToLastScreen(null)
                        }
                    }
                }
            }
        }
    }

    override suspend fun navigate(request: NavigationRequest?) = LiveDataUtils.emit(state, request)

    override fun getUiState(): MutableLiveData<PaymentRedirectUiState> {
        return state
    }

    /**
     * Runs for each URL the page loads. A null redirect source counts as a cancel, so with no
     * source every URL leads back to the last seen screen. An unmatched URL triggers nothing here.
     * In all three cases the return value comes from result.isAvailable().
     */
    override fun isUriSupported(uri: Uri): Boolean {
        val url = uri.toString()
        paymentLogger.log("Webview - On url loading", null) { url }
        val result = redirectRouter.redirectSource?.handleUri(uri)
            ?: PaymentCancelledResult()
        when (result) {
            is PaymentCancelledResult -> {
                redirectToLastScreen(null)
            }
            is PaymentSuccessDeeplink -> {
                // Without an order id, a success deeplink refreshes nothing. With one, fetch runs
                // with both flags false in a new coroutine, and isUriSupported returns without
                // waiting for it.
                params.price.orderId?.let { orderId ->
                    viewModelScope.launch {
                        redirectRouter.fetch(orderId, false, false)
                    }
                }
            }
            is UrlNotMatchedResult -> {
            }
        }
        return result.isAvailable()
    }


    /**
     * The state is set inside a launched coroutine, so LaunchWebView arrives after the caller
     * returns, not during init itself.
     */
    fun redirect(redirection: PaymentSource) {
        viewModelScope.launch {
            viewModelScope.setLiveDataValue(
                state,
                PaymentRedirectUiState.LaunchWebView(redirection)
            )
        }
    }

    /**
     * Hands this view model, a RedirectToLastSeenScreen carrying lastProblem, and false to
     * PaymentNavigation.redirectFlow. Every caller in this class passes null.
     */
    fun redirectToLastScreen(lastProblem: PaymentProblemDetail?) {
        paymentLogger.log("Webview - Redirect to the last screen seen")
        PaymentNavigation.redirectFlow(this, RedirectToLastSeenScreen(lastProblem), false)
    }

    override fun getContentState(): MutableLiveData<PaymentRedirectUiState> {
        return state
    }

    /**
     * event is cast to PaymentScreenEffect, so a non-null event of another type throws
     * ClassCastException.
     */
    override fun onEvent(event: EventHandler?, context: CoroutineContext?) {
        AppHelpers.dispatchEffect(this, event as PaymentScreenEffect?, context)
    }
}
