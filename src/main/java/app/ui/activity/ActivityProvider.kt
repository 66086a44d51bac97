/*
 * Lambda that resolves the fragment's activity only when invoked; requireActivity throws if the
 * fragment is detached by then.
 */
package app.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

typealias ActivityProvider = () -> FragmentActivity

internal fun Fragment.activityProvider(): ActivityProvider =
    {
        this.requireActivity()
    }
