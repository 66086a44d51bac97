package webviewsetup

import android.app.Activity

/**
 * Runs before a screen sets up its WebView (WebViewActivity, TalviNoActivity). Guess: no caller
 * shows what it prepares, and the page settings are configureWebView's, so it prepares nothing.
 */
fun Activity.initializeWebView() {}
