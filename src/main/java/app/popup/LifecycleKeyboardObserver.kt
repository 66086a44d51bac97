/*
 * Runs a callback once, when a layout pass finds the keyboard closed or when the activity pauses,
 * whichever comes first. The activity is held weakly, and clearing that reference is the shared
 * signal that stops the other path from firing again.
 */
package app.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class LifecycleKeyboardObserver(activity: FragmentActivity, val callback: () -> Unit) : DefaultLifecycleObserver {

    val activityRef = WeakReference(activity)
    private val layoutListener = KeyboardLayoutListener(this)

    init {
        // Both registrations need a live activity; if it is already gone, nothing is registered.
        activityRef.get()?.lifecycle?.addObserver(this)
        activityRef.get()?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onPause(owner: LifecycleOwner) {
        val activity = activityRef.get() ?: return
        callback.invoke()
        activityRef.clear()
        activity
            ?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }
}
