package app.callbacks

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import navigation.BeanBinding
import app.nav.context.NavigationRequest

/**
 * Callback that navigates to a dialog, a fragment or an intent for a given [NavigationRequest].
 */
class NavigationCallback2(
    @JvmField val view: PresenterView,
    @JvmField val index: Int,
) : (NavigationRequest, Any) -> Unit {

    /**
     * The index picks how target is cast and shown: 0 as a dialog, 1 as a fragment, anything else
     * as an intent. A target of the wrong type throws ClassCastException.
     */
    override fun invoke(request: NavigationRequest, target: Any) {
        when (index) {
            0 -> BeanBinding.showDialog(view, target as DialogFragment, request)
            1 -> BeanBinding.showFragment(view, target as Fragment, request)
            else -> BeanBinding.startActivity(view, target as Intent, request)
        }
    }
}
