package app.webview3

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
import app.animation.shape.sendScreenEvent
import app.callbacks.PresenterHost
import app.common2.toPaymentSource
import app.helpers.AppHelpers
import app.labels.Labeled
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
import app.payment.funnel.DeeplinkResult as UrlNotMatchedResult
import app.payment.funnel.PaymentCancelledResult
import app.payment.funnel.PaymentSuccessDeeplink
import app.redirect.RedirectRouter
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import app.webview.WebviewModalAction
import com.jalnerio.data.models.payment.PaymentProblemDetail
import com.jalnerio.foundation.analytics.AnalyticsRouter
import dialog2.BottomSheetToolbarUi
import dialog2.DismissMode
import event.SingleUseEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import redirectstate.RedirectStarted
import ui.dialog.ConfirmationDialogModel

/**
 * Drives a payment page: creates the payment of a hosted payment page (Hpp; dispatchResult) or takes the
 * redirection that the pricing params carry (Auto, GooglePay), opens the page in a Chrome Custom Tab or the web
 * view (launchWebView), watches each URL the page navigates to, maps web view load failures to its state, and
 * ends its screen with the payment's end (handlePaymentResult, redirectToLastScreen). The first commit's body
 * mixes another version's members (a session created by order id, UI states this version has not); they are in
 * LostPaymentRedirectViewModel.kt.
 */
class PaymentRedirectViewModel(
    res: Resources,
    analytics: AnalyticsRouter,
    params: ProductPricing,
    useCases: RedirectRouter,
    logger: PaymentLogger
) : BaseViewModel(),
    PresenterHost {

    internal val params = params

    /**
     * The page's state (RedirectStarted, CHTOpened, LoadingState) and what its screen is asked to do: open a
     * direction (the Chrome Custom Tab's starter, whose result the page waits for) or end with the payment's end
     * (Completed, RedirectToLastSeenScreen). The screen reads it as viewModelStore2 (BaseActivity.bindViewModel).
     */
    val state = MutableLiveData<Any?>()

    /** The pages the web view loads when no Custom Tab opens them (launchWebView). */
    val events = Channel<Labeled>(Channel.UNLIMITED)
    val cancelAlert = MutableLiveData<SingleUseEvent<ConfirmationDialogModel>>()
    private val resources: Resources = res
    private val analyticsRouter: AnalyticsRouter = analytics
    internal val useCases: RedirectRouter = useCases
    internal val logger: PaymentLogger = logger

    /**
     * Starts with an empty title and no button; the toolbar action is built with code 2, distinct
     * from the cancel dialog's 0 and 1.
     */
    private val secondaryState = MutableLiveData(
        BottomSheetToolbarUi(
            title = "",
            button = DismissMode.NONE,
            buttonAction = WebviewModalAction(this, 2)
        )
    )

    /**
     * Runs once at construction, so the first page is asked for before any observer attaches;
     * LiveData keeps the latest value for late observers.
     */
    init {
        val paymentMethodCode = params.paymentMethod.bmCode
        logger.log("Webview - Prepare payment url loading for '$paymentMethodCode'...")
        val redirectSource = this.useCases.redirectSource
        // Auto and GooglePay already carry a payment id and a redirection, so they load at once;
        // Hpp must first create the payment on the server.
        when (params) {
            is Auto -> {
                // With no redirect source the id is not recorded, but the page still loads.
                redirectSource?.setPaymentId(PaymentId(params.paymentId))
                redirect(params.redirection.toPaymentSource())
            }
            is GooglePay -> {
                redirectSource?.setPaymentId(PaymentId(params.paymentId))
                redirect(params.redirection.toPaymentSource())
            }
            is Hpp -> {
                // Marks the redirect as started before the payment is created, so the screen can
                // show progress while it runs.
                setLiveDataValue(this, RedirectStarted)
                viewModelScope.launch { dispatchResult(params) }
            }
        }
    }

    override fun setListener(result: ScreenNavigation) {
        // Results from this screen are posted under this fixed key; the caller must listen on the
        // same key.
        AppHelpers.setResultForDirection(this, result, "START_PAYMENT_REQUEST_KEY")
    }

    override val viewModelStore2: MutableLiveData<Any?>
        get() = state

    // Guess: the page's own waits go through state (handleIntentUri); no caller shows these two.
    override suspend fun awaitResult(eventHandler: EventHandler): Any? = LiveDataUtils.awaitResult(state, eventHandler)

    override fun dispatchRequest(navigationRequest: NavigationRequest, coroutineContext: CoroutineContext) {
        AppHelpers.navigateWithContext(this, navigationRequest, coroutineContext)
    }

    override fun getSecondaryState(): MutableLiveData<BottomSheetToolbarUi> {
        return secondaryState
    }

    // Guess: the page's primary state is its state (the first commit's is another version's events).
    override fun getPrimaryState(): MutableLiveData<Any?> {
        return state
    }

    override val analytics: AnalyticsRouter
        get() = analyticsRouter

    /**
     * Called for each URL the page loads. The result decides whether the web view may handle it.
     */
    override fun isUriSupported(uri: Uri): Boolean {
        val url = uri.toString()
        logger.log("Webview - On url loading", null) { url }
        // Without a redirect source, every URL counts as cancelled, so the user is sent back
        // rather than kept on an unwatched page.
        val result = useCases.redirectSource?.parseDeeplink(uri)
            ?: PaymentCancelledResult()
        when (result) {
            is PaymentCancelledResult -> {
                redirectToLastScreen(null)
            }
            // Guess: the page came back; the payment is synchronised as a Custom Tab's return is
            // (openIntentUri).
            is PaymentSuccessDeeplink -> {
                viewModelScope.launch { fetchContent(uri, params.paymentMethod.architecture) }
            }
            is UrlNotMatchedResult -> {
            }
        }
        // The return value comes from the result itself, so cancel and success URLs are judged the
        // same way as unmatched ones.
        return result.isAvailable()
    }

    /**
     * Despite the name, this logs a web view load error and moves the state to one that carries
     * the code and URL.
     */
    override fun showMessage(errorCode: Int, url: String?) {
        // Only labels the log line; an unknown code still reaches the UI state with its raw value.
        val message = when (errorCode) {
            ERROR_BAD_URL -> "Malformed URL"
            ERROR_CONNECT -> "Failed to connect to the server"
            ERROR_FAILED_SSL_HANDSHAKE -> "Failed to perform SSL handshake"
            ERROR_FILE -> "Generic file error"
            ERROR_FILE_NOT_FOUND -> "File not found"
            ERROR_IO -> "Failed to read or write to the server"
            ERROR_PROXY_AUTHENTICATION -> "User authentication failed on proxy"
            ERROR_TOO_MANY_REQUESTS -> "Too many requests during this load"
            ERROR_AUTHENTICATION -> "User authentication failed on server"
            ERROR_HOST_LOOKUP -> "Server or proxy hostname lookup failed"
            ERROR_REDIRECT_LOOP -> "Too many redirects"
            ERROR_TIMEOUT -> "Connection timed out"
            ERROR_UNKNOWN -> "Generic unknown error"
            ERROR_UNSUPPORTED_AUTH_SCHEME -> "Unsupported authentication scheme (not basic or digest)"
            ERROR_UNSUPPORTED_SCHEME -> "Unsupported URI scheme"
            ERROR_UNSAFE_RESOURCE -> "Resource load was canceled by Safe Browsing"
            else -> "Error not referenced on WebViewClient"
        }
        // The URL goes in a lazy block, so it is only built when that log level is on.
        logger.log("Webview - Did fail (Error code $errorCode: $message)", null) { url }
    }

    /**
     * Tracks the discard attempt, then asks the user to confirm; nothing is cancelled until they
     * choose.
     */
    override fun dismissMessage() {
        sendScreenEvent(this, DiscardPaymentAlertScreenEvent(params.paymentMethod.bmCode))
        cancelAlert.setValue(
            SingleUseEvent(
                ConfirmationDialogModel(
                    resources.getString(StringResourceIds.payment_redirect_cancel_alert_title),
                    resources.getString(StringResourceIds.payment_redirect_cancel_alert_description),
                    resources.getString(StringResourceIds.payment_redirect_cancel_alert_confirm_action),
                    resources.getString(StringResourceIds.payment_redirect_cancel_alert_cancel_action),
                    WebviewModalAction(this, 0),
                    WebviewModalAction(this, 1)
                )
            )
        )
    }

    /**
     * Opens [destination] from a coroutine, so this is safe to call from the init block and from
     * the payment's creation alike.
     */
    fun redirect(destination: Labeled) {
        viewModelScope.launch { launchWebView(destination) }
    }

    /**
     * Passes the last problem, if any, so the previous screen can show it; null means a plain
     * return. Guess: the lost PaymentNavigation.redirectFlow ends the page's screen with it.
     */
    fun redirectToLastScreen(cta: PaymentProblemDetail?) {
        logger.log("Webview - Redirect to the last screen seen")
        LiveDataUtils.finishWithResult(state, RedirectToLastSeenScreen(cta))
    }

    /**
     * The payment's page came back to the app at [uri] (a Custom Tab's return deeplink). Guess: the member is
     * lost; a cancel deeplink returns to the last screen, any other synchronises the payment (fetchContent), as
     * the web view's URLs are judged (isUriSupported).
     */
    fun openIntentUri(uri: Uri) {
        if (useCases.redirectSource?.parseDeeplink(uri) is PaymentCancelledResult) {
            redirectToLastScreen(null)
        } else {
            viewModelScope.launch { fetchContent(uri, params.paymentMethod.architecture) }
        }
    }
}
