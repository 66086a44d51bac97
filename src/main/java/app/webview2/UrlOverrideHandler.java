/*
 * Decides, for a WebView and a parsed Uri, whether to override the load, and returns that answer
 * as a boolean.
 */
package app.webview2;

import android.net.Uri;
import android.webkit.WebView;

public interface UrlOverrideHandler {
   boolean shouldOverrideUrl(WebView view, Uri uri);
}
