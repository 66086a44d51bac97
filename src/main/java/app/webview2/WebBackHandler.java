/*
 * Routes back presses through the WebView's history first. While the page can go back it steps
 * back one entry; otherwise the callback disables itself and passes the press on to the activity.
 */
package app.webview2;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import app.util.ext.AppExtensionsKt;
import com.jalnerio.features.base.BaseActivity;

// Its lost base app.backpress.BaseFlag is androidx OnBackPressedCallback (enabled flag, setEnabled,
// the one back-press method).
public final class WebBackHandler extends OnBackPressedCallback {
   public final WebView webView;
   public final BaseActivity activity;


   public WebBackHandler(WebView webView, BaseActivity activity) {
      // Starts enabled, so it can take back presses as soon as it is registered.
      super(true);
      this.webView = webView;
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      WebView view = this.webView;
      if(view.canGoBack()) {
         view.goBack();
      } else {
         // The callback is disabled before the press is forwarded, so the forwarded press does not
         // land here again; nothing in this class turns it back on.
         this.setEnabled(false);
         AppExtensionsKt.dispatchBackPress(this.activity);
      }

   }
}
