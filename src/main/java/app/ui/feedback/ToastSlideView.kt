package app.ui.feedback

import android.view.ViewGroup
import app.ui.anchor.AnchorListener
import com.google.android.material.snackbar.BaseTransientBottomBar as SlideViewBase
import com.jalnerio.design.system.banner.alert.BmToastView

class ToastSlideView(
    val group: ViewGroup,
    val toast: BmToastView,
) : SlideViewBase<ToastSlideView>(group, toast, toast) {

    var anchorListener: AnchorListener? = null
    
    /**
     * A click hides the toast with event 3 (ClickDispatcher case 4 does the same).
     */
    init {
        toast.setOnClickListener { hide(3) }
    }

    fun hide(event: Int) = dispatchDismiss(event)

    /**
     * Runs the given block once this toast is dismissed, whatever the reason.
     */
    fun addCallback(onDismissed: () -> Unit): ToastSlideView =
        addCallback(object : BaseCallback<ToastSlideView>() {
            override fun onDismissed(transientBottomBar: ToastSlideView?, event: Int) = onDismissed()
        })
    
}
