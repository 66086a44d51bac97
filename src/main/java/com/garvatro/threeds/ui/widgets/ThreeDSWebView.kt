package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebView that does not load URLs passed to [WebView.loadUrl] itself but hands them to the
 * [WebViewClient] set through [setFixedWebViewClient].
 */
internal class ThreeDSWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

  private var fixedWebViewClient: WebViewClient? = null

  override fun loadUrl(url: String) {
    fixedWebViewClient?.shouldOverrideUrlLoading(this, url)
  }

  fun setFixedWebViewClient(webViewClient: WebViewClient) {
    fixedWebViewClient = webViewClient
    setWebViewClient(webViewClient)
  }

}
