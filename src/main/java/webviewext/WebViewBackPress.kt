package webviewext

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.webview2.WebBackHandler
import com.jalnerio.features.base.BaseActivity

/**
 * Back presses step back in the page history while there is one; then WebBackHandler disables
 * itself and hands the press on to [activity]. Guess: [owner] is the lifecycle the callback is
 * registered for (both callers pass the activity for both).
 */
fun WebView.addBackPressHandler(activity: BaseActivity, owner: LifecycleOwner) {
    activity.onBackPressedDispatcher.addCallback(owner, WebBackHandler(this, activity))
}
