package diagnostics

import android.view.KeyEvent

/**
 * Told of a key event that no visible BaseFragment handled (BaseFragment.handleKeyEvent). The
 * callers show no behaviour of their own: nothing is done with the event here.
 */
object KeyEventFallback {

    @JvmStatic
    fun onUnhandled(event: KeyEvent) = Unit
}
