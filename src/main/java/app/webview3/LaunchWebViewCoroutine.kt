package app.webview3

import androidx.lifecycle.viewModelScope
import app.labels.GetRedirect
import app.labels.Labeled
import app.labels.PostRedirect
import app.logging.ext.logMessage
import app.payment.chrome.CHTOpened
import app.payment.nav.LoadingState
import app.serialization.LiveDataUtils
import app.util.ext.setLiveDataValue
import kotlinx.coroutines.launch

internal suspend fun PaymentRedirectViewModel.launchWebView(
    destination: Labeled,
) {
    val method = when (destination) {
        is PostRedirect -> "POST"
        is GetRedirect -> "GET"
    }
    logger.logMessage(
        log = "Webview - Launching WebView with '$method' method",
        extras = { mapOf("method" to method) },
    )

    val purchaseTotal = params
        .getPrice()
        .secondPart
    // purchaseTotal is not passed on: the decision depends only on destination.
    val shouldOpenCHT = purchaseTotal
        .let { useCases.canRedirectToChromeCustomTabsUseCase.execute(destination) }

    // The custom tab path marks the state as opened, then watches the intent result in
    // viewModelScope so this call returns without waiting for it.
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
        // The destination event is sent before the state moves to loading, so the web view
        // receives its target first.
        events.send(destination)

        LiveDataUtils.navigate(
            this,
            primary = state,
            secondary = LoadingState,
        )
    }
}
