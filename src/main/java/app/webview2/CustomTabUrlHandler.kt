/*
 * Opens each URL it is given in a Custom Tab and reports it as handled.
 */
package app.webview2

import android.net.Uri
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabUrlHandler : UrlOverrideHandler {
    override fun shouldOverrideUrl(view: WebView, uri: Uri): Boolean {
        // Any exception, such as no activity for the intent, becomes false so the WebView loads
        // the URL itself.
        return runCatching {
            CustomTabsIntent.Builder()
                .build()
                .run {
                    intent.setData(uri)
                    view.context.startActivity(intent, startAnimationBundle)
                }

            true
        }.getOrElse { false }
    }
}
