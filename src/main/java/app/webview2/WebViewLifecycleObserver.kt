/*
 * Ties a WebView to a lifecycle owner: it pauses and resumes with the owner, and on destroy it is
 * removed from any parent ViewGroup before destroy is called.
 */
package app.webview2

import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class WebViewLifecycleObserver(private val webView: WebView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        webView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        webView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        webView.apply {
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
    }
}
