/*
 * Used as a fragment attach listener, it reacts only to Toggleable fragments, and other fragments
 * leave the callback state unchanged.
 */
package features.base.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.state.flag.Toggleable
import com.jalnerio.features.base.BaseActivity

/**
 * Re-enables the activity's back-press callback whenever a [Toggleable] fragment is attached.
 */
internal class BaseActivityFragmentCallback(val activity: BaseActivity) : FragmentOnAttachListener {

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is Toggleable) {
            // The safe call skips the write when the activity has no back-press callback.
            activity.backPressedCallback?.isEnabled = true
        }
    }
}
