package webview2;

import com.jalnerio.R;

/**
 * Layout ids of the web view activity.
 */
public abstract class Layouts {
    public static int activity_webview = R.layout.activity_webview;
}
