package webviewsetup

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.webkit.WebView

/**
 * Runs before a screen sets up its WebView. Guess: no caller shows what it prepares; here it lets
 * debuggable builds inspect the page.
 */
fun Activity.initializeWebView() {
    WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
}
