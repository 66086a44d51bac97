package features.base.lifecycle

import androidx.activity.OnBackPressedCallback as BaseFlag
import app.insurance.hasPendingChildFragments
import app.state.flag.Toggleable
import app.util.ext.dispatchBackPress
import com.jalnerio.features.base.BaseActivity

/**
 * Back-press callback that starts enabled only for a [Toggleable] activity.
 * Unless a banner is shown or the [Toggleable] activity is enabled, it disables itself,
 * dispatches the back press again and then re-enables itself.
 */
internal class BackPressCallback(private val activity: BaseActivity) : BaseFlag(activity is Toggleable) {

    override fun handleOnBackPressed() {
        with(activity) {
            // While a banner is shown the back press is swallowed here and not dispatched further.
            if (!supportFragmentManager.hasPendingChildFragments()) {
                if ((this as? Toggleable)?.isEnabled != true) {
                    // Disabling before dispatching keeps this callback from receiving the back
                    // press again, so it goes to the next callback or default handling.
                    this@BackPressCallback.isEnabled = false
                    dispatchBackPress()
                    // Re-enabled right after dispatch so the next back press is intercepted again.
                    this@BackPressCallback.isEnabled = true
                }
            }
        }
    }
}
