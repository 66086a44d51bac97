package app.deeplink5

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import app.logging.ext.logEvent
import app.logging.ext.logMessage
import app.logging5.PaymentLogger
import app.nav.context.EventHandler
import app.payment.nav.CancelledNavigation
import app.payment.nav.ChromeCustomTabsNavigation
import app.payment.nav.DeeplinkIntercepted
import app.serialization.awaitValue
import app.serialization.emit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Opens the deeplink in Chrome Custom Tabs and posts the resulting [EventHandler].
 * When the tabs come back without a result, it waits a second and posts a cancellation,
 * unless a deeplink was intercepted from the tabs in the meantime.
 */
internal class ChromeTabDeeplinkHandler(
    private val logger: PaymentLogger,
) : BaseViewModel2() {

    /**
     * Set when the tabs hand back a deeplink and reset when a new tabs session starts, so the
     * NoopAction result of that session will not emit a cancellation.
     */
    private var navigated: Boolean = false
    private val resultData = MutableLiveData<EventHandler>()

    override fun getResult(): MutableLiveData<EventHandler> = resultData

    override fun handleDeeplink(uri: Uri?) {
        navigated = false
        viewModelScope.launch {
            // Emits the tabs navigation and suspends until the next result value arrives; an uri
            // that is null becomes the text "null".
            when (resultData.awaitValue(ChromeCustomTabsNavigation(uri.toString()))) {
                is SuccessResult<*> -> logger.logMessage("Webview - Navigate for result should never return a success state")
                is NoopAction -> {
                    // The one-second wait gives handleChromeTabResult time to mark navigated when
                    // the intercepted deeplink arrives after the tabs close; without it a real
                    // return would be reported as cancelled.
                    delay(1_000)
                    if (!navigated) {
                        logger.logEvent("Webview - User cancelled the Chrome Custom Tabs", null)
                        resultData.emit(CancelledNavigation)
                    } else logger.logEvent("Webview - Deeplink intercepted from the Chrome Custom Tabs", null)
                }
            }
        }
    }

    /**
     * Sets the flag before emitting so a pending check in handleDeeplink sees it.
     */
    override fun handleChromeTabResult(uri: Uri?) {
        navigated = true
        resultData.emit(DeeplinkIntercepted(uri))
    }

}
