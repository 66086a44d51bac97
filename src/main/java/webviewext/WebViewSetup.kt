package webviewext

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.webview2.AppWebChromeClient
import app.webview2.ProgressListener
import filechooser.FileChooserHandler
import navigation.AppNavigator
import webview.ActionHandler

/**
 * The settings the web screens' pages need. Guess: no caller shows them; scripts and DOM storage
 * on, as the pages call scripts (shouldDisplayEdgeToEdge).
 */
fun WebView.configureWebView() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}

/**
 * Registers the file picker's launcher of [activity]; call it while the screen is created (a field
 * initializer), as result launchers must be registered before the screen starts.
 */
fun createAppNavigator(activity: ComponentActivity): AppNavigator {
    val navigator = AppNavigator()
    navigator.launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        navigator.onResult(it.resultCode, it.data)
    }
    return navigator
}

/**
 * Sets the app's chrome client: file pickers through [fileChooserHandler], progress to
 * [progressListener]; no title handling (as setWebViewClientWithDefaults has no error handler).
 */
internal fun WebView.setChromeClientWithDefaults(fileChooserHandler: FileChooserHandler, progressListener: ProgressListener) {
    webChromeClient = AppWebChromeClient(fileChooserHandler, progressListener, null)
}

/**
 * Sets the web screen's chrome client: file pickers through [fileChooserHandler], progress to
 * [handler], the page title to [errorHandler]'s screen. Guess: the caller's parameter names are
 * kept; the second handler is the one AppWebChromeClient takes for titles.
 */
internal fun WebView.setChromeClient(fileChooserHandler: FileChooserHandler, handler: ProgressListener, errorHandler: ActionHandler) {
    webChromeClient = AppWebChromeClient(fileChooserHandler, handler, errorHandler)
}
