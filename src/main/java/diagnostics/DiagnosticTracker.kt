package diagnostics

import android.view.KeyEvent
import androidx.fragment.app.FragmentManager
import com.jalnerio.features.base.BaseFragment

/**
 * Key event routing for BaseActivity and BaseFragment: the event is offered to each
 * BaseFragment of [fragmentManager] that is visible, and true is returned as soon as one of
 * them handles it.
 */
object DiagnosticTracker {

    @JvmStatic
    fun dispatchKeyEvent(fragmentManager: FragmentManager, event: KeyEvent): Boolean =
        fragmentManager.fragments.any { it is BaseFragment && it.isVisible && it.handleKeyEvent(event) }
}
