package extensions

import android.webkit.WebView
import app.webview2.AppWebChromeClient
import app.webview2.AppWebViewClient
import app.webview2.UrlOverrideHandler
import app.webview2.WebErrorHandler
import webviewext.configureWebView

// The web view set-up that the student offer's web dialog (RendaViaWebDialog) calls, by the names it calls.
// Written from that caller over the app's own clients (webviewext, app.webview2).

/** The page settings the app's web screens use (webviewext.configureWebView). */
fun WebView.configure() = configureWebView()

/**
 * The app's page client (AppWebViewClient: jalnerio links open in the app, HTTP errors are logged).
 * Guess: [onError] runs on a page that fails to load (the dialog closes); no page address is overridden.
 */
fun WebView.setupWebViewClient(onError: () -> Unit) {
    webViewClient = AppWebViewClient(UrlOverrideHandler { _, _ -> false }, WebErrorHandler { _, _ -> onError() })
}

/** The app's chrome client (AppWebChromeClient). Guess: with no file picker, progress or title handler. */
fun WebView.setupChromeClient() {
    webChromeClient = AppWebChromeClient(null, null, null)
}
