package app.webview2

import android.net.Uri

class HttpUrlErrorLogger : WebErrorHandler {
    override fun handleError(errorCode: Int, failingUrl: String) {
        // Only plain http URLs are logged, and localhost is ignored.
        if (failingUrl.startsWith("http://")) {
            val uri = Uri.parse(failingUrl)
            val url = "${uri.host}${uri.encodedPath}"

            if (uri.host != "localhost") {
                logger.error(
                    "Error while loading WebView HTTP URL",
                    UnsupportedOperationException("HTTP schema is not supported in WebViews: $url")
                ) {
                    this["url"] = url
                }
            }
        }
    }
}
