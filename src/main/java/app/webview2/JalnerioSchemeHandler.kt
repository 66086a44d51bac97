package app.webview2

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

class JalnerioSchemeHandler : UrlOverrideHandler {
    /**
     * Only the jalnerio scheme is opened by intent; if starting the activity throws, the URL is
     * not overridden.
     */
    override fun shouldOverrideUrl(view: WebView, uri: Uri): Boolean {
        return runCatching {
            if (uri.scheme == "jalnerio") {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view.context.startActivity(intent)
                return true
            }

            false
        }.getOrElse { false }
    }
}
