/*
 * Opens a POST or GET redirection either in Chrome Custom Tabs or in the in-app web view. When
 * custom tabs are available, CHTOpened is set and intent-uri handling runs in a new viewModelScope
 * coroutine, so this function returns without waiting for it. Otherwise the destination is sent as
 * an event and the state moves to loading.
 */
package app.webview3

import androidx.lifecycle.viewModelScope
import app.labels.GetRequest as GetRedirect
import app.labels.Labeled
import app.labels.PostRequest as PostRedirect
import app.logging.ext.logMessage
import app.payment.chrome.CHTOpened
import app.payment.nav.LoadingState
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import kotlinx.coroutines.launch

internal suspend fun PaymentRedirectViewModel.launchWebView(
    destination: Labeled,
) {
    // Any Labeled that is neither request type throws before anything is logged or navigated.
    val method = when (destination) {
        is PostRedirect -> "POST"
        is GetRedirect -> "GET"
        else -> throw IllegalArgumentException("Unknown redirection: $destination")
    }
    logger.logMessage(
        log = "Webview - Launching WebView with '$method' method",
        extras = { mapOf("method" to method) },
    )

    val purchaseTotal = params
        .paymentMethod
        .bmCode
    val shouldOpenCHT = purchaseTotal
        .let { useCases.canRedirectToChromeCustomTabsUseCase.isCustomTabsAvailable(destination) }

    if (shouldOpenCHT) {
        logger.logMessage(
            log = "Webview - User opened the Chrome Custom Tabs",
        )

        setLiveDataValue(
            this,
            CHTOpened,
        )

        viewModelScope.launch {
            handleIntentUri(destination)
        }
    } else {
        events.send(destination)

        LiveDataUtils.navigate(
            this,
            state,
            LoadingState,
        )
    }
}
