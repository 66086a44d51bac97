/*
 * On every URL override check, asks the current page through the held web view whether to go edge
 * to edge. The answer arrives asynchronously in EdgeToEdgeCallback, and the method always returns
 * false.
 */
package app.talvino

import android.net.Uri
import android.webkit.WebView
import com.jalnerio.features.webview.experimental.TalviNoActivity

internal class UrlOverrideHandler(
  private val activity: TalviNoActivity,
  private val webView: WebView,
) : app.webview2.UrlOverrideHandler {

  override fun shouldOverrideUrl(webView: WebView, url: Uri): Boolean {
    this.webView.evaluateJavascript("shouldDisplayEdgeToEdge()", EdgeToEdgeCallback(activity))
    return false
  }
}
