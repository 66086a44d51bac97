package viewutils

import androidx.lifecycle.LifecycleOwner
import app.claims.ClaimBase
import app.webview2.BaseViewModel

/**
 * Runs [onDismiss] each time the payment page's view model ends its page (a result, Completed or
 * RedirectToLastSeenScreen, on its primary state), so the page's screen closes. Guess: the helper is lost; the
 * page's end is what its screens close on.
 */
fun BaseViewModel.observeDismiss(owner: LifecycleOwner, onDismiss: () -> Unit) {
    getPrimaryState().observe(owner) { if (it is ClaimBase) onDismiss() }
}
