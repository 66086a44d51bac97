/*
 * WebViewClient that puts the caller's URL override handler ahead of JalnerioSchemeHandler, and
 * the caller's optional error handler ahead of HttpUrlErrorLogger.
 */
package app.webview2

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AppWebViewClient(
    urlOverrideHandler: UrlOverrideHandler,
    errorHandler: WebErrorHandler?
) : WebViewClient() {

    private val urlOverrideHandlers = arrayListOf(urlOverrideHandler, JalnerioSchemeHandler())
    /**
     * errorHandler may be null, so onReceivedError calls each entry with a safe call.
     */
    private val errorHandlers = arrayListOf(errorHandler, HttpUrlErrorLogger())

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        errorHandlers.forEach {
            it?.handleError(error.errorCode, request.url.toString())
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // any stops at the first handler that returns true, so JalnerioSchemeHandler runs only
        // when the caller's handler declines.
        return urlOverrideHandlers.any {
             it.shouldOverrideUrl(view, request.url)
        }
    }
}
