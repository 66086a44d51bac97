package app.webview2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import app.browser.compat.CustomTabsIntentBuilder

class CustomTabUrlHandler : UrlOverrideHandler {
    override fun shouldOverrideUrl(view: WebView, uri: Uri): Boolean {
        // Any failure to open the custom tab reports the URL as not overridden.
        return runCatching {
            CustomTabsIntentBuilder()
                .build()
                .run {
                    (b as Intent).setData(uri)
                    view.context.startActivity(b as Intent, c as Bundle?)
                }

            true
        }.getOrElse { false }
    }
}
