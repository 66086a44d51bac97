package webview2;

import com.jalnerio.R;

/**
 * View ids of the web view activity's layout.
 */
public abstract class Ids {
    public static int toolbar = R.id.toolbar;
    public static int webView = R.id.webView;
    public static int webViewProgress = R.id.webViewProgress;
}
