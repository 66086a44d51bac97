/*
 * Logs WebView load errors for plain http URLs as an UnsupportedOperationException, skipping
 * localhost.
 */
package app.webview2

import android.net.Uri
import app.logging.util.LogIdentifier
import app.state5.Logger2

class HttpUrlErrorLogger : WebErrorHandler {
    private val logger = Logger2(LogIdentifier("WebView", "com.jalnerio.webview"))

    override fun handleError(errorCode: Int, failingUrl: String) {
        if (failingUrl.startsWith("http://")) {
            val uri = Uri.parse(failingUrl)
            val url = "${uri.host}${uri.encodedPath}"

            if (uri.host != "localhost") {
                logger.error(
                    "Error while loading WebView HTTP URL",
                    UnsupportedOperationException("HTTP schema is not supported in WebViews: $url")
                ) {
                    putAttribute(url, "url")
                }
            }
        }
    }
}
