package app.ui.anchor

import android.view.View
import android.view.ViewTreeObserver
import app.ui.feedback.ToastSlideView

/**
 * Keeps a toast anchored to a view: the anchor is set on each layout while the view is attached,
 * and the listener leaves the view's tree when it detaches or is released.
 */
class AnchorListener(
    private val toast: ToastSlideView,
    private val anchor: View,
) : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {

    override fun onGlobalLayout() {
        if (toast.anchorView !== anchor) {
            toast.anchorView = anchor
        }
    }

    override fun onViewAttachedToWindow(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun release() {
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
        anchor.removeOnAttachStateChangeListener(this)
    }
}
