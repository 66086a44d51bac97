/*
 * Shows a BmToastView through Material's transient bottom bar, with the toast serving as both the
 * content and the animation callback. Taps on the toast go to a ClickDispatcher that holds this
 * bar, and addCallback turns a plain lambda into a dismissal callback.
 */
package app.ui.feedback

import android.view.ViewGroup
import app.ui.anchor.AnchorListener
import app.ui.click.ClickDispatcher
import com.google.android.material.snackbar.BaseTransientBottomBar as SlideViewBase
import com.jalnerio.design.system.banner.alert.BmToastView

class ToastSlideView(
    val group: ViewGroup,
    val toast: BmToastView,
) : SlideViewBase<ToastSlideView>(group, toast, toast) {

    var anchorListener: AnchorListener? = null
    
    init {
        toast.setOnClickListener(
            ClickDispatcher(4, this)
        )
    }

    /**
     * The event is handed to every registered BaseCallback's onDismissed as the dismissal reason.
     */
    fun hide(event: Int) = dispatchDismiss(event)

    /**
     * Runs the given block once this toast is dismissed, whatever the reason.
     */
    fun addCallback(onDismissed: () -> Unit): ToastSlideView =
        addCallback(object : BaseCallback<ToastSlideView>() {
            override fun onDismissed(transientBottomBar: ToastSlideView?, event: Int) = onDismissed()
        })
    
}
