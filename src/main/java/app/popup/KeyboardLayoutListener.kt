/*
 * Waits for the soft keyboard to close. On each layout pass it compares the content view's height
 * with the visible window frame, and once the gap is small it fires the owner's callback once and
 * detaches itself.
 */
package app.popup

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

class KeyboardLayoutListener(private val owner: LifecycleKeyboardObserver) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A cleared reference means the callback has already fired, so later passes stop here.
        val activity = owner.activityRef.get() ?: return

        val rect = Rect()
        val contentView = activity.findViewById<View>(android.R.id.content)
        // With no content view the keyboard check is skipped and the callback fires at once.
        if (contentView != null) {
            contentView.getWindowVisibleDisplayFrame(rect)

            // A visible-area shrink above 50dp means the keyboard is still shown
            if (contentView.height - rect.height() > (50 * activity.resources.displayMetrics.density).roundToInt()) return
        }

        owner.callback.invoke()
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        owner.activityRef.clear()
    }
}
