package fragmentlisteners

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Back stack listener of an activity; [kind] picks what a change does. Kind 1 (BuybacKycActivity):
 * the options menu is prepared again, so the cancel item follows the back stack.
 */
class FragmentManagerListener(
    private val kind: Int,
    private val activity: FragmentActivity,
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        when (kind) {
            1 -> activity.invalidateOptionsMenu()
            else -> throw IllegalArgumentException("Unknown back stack listener kind $kind")
        }
    }
}
