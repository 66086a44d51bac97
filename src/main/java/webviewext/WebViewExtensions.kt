package webviewext

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import app.webview2.AppWebViewClient
import app.webview2.UrlOverrideHandler
import app.webview2.WebViewLifecycleObserver

/**
 * Ties the WebView to [lifecycle]: paused and resumed with it, detached and destroyed on destroy.
 * (R8 had merged this extension into FormUtils' companion as attachWebViewLifecycle(view, lifecycle).)
 */
fun WebView.attachWebViewLifecycle(lifecycle: Lifecycle) {
    lifecycle.addObserver(WebViewLifecycleObserver(this))
}

/**
 * Lets the page open new windows; the chrome client's onCreateWindow then decides which popups get
 * one.
 */
fun WebView.enableMultipleWindows() {
    settings.setSupportMultipleWindows(true)
}

/**
 * Sets the app's page client: [urlOverrideHandler] first, then the default jalnerio-scheme handler
 * and the HTTP error logger that AppWebViewClient adds; no screen error handler.
 */
fun WebView.setWebViewClientWithDefaults(urlOverrideHandler: UrlOverrideHandler) {
    webViewClient = AppWebViewClient(urlOverrideHandler, null)
}
