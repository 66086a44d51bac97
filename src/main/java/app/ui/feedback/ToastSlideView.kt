package app.ui.feedback

import android.view.ViewGroup
import app.ui.click.ClickDispatcher
import app.ui.slide.SlideViewBase
import com.jalnerio.design.system.banner.alert.BmToastView

class ToastSlideView(
    parent: ViewGroup,
    private val toast: BmToastView,
) : SlideViewBase(parent, toast, toast) {
    
    /**
     * The click listener receives this slide view along with the code 4, which selects how the
     * click is handled.
     */
    init {
        toast.setOnClickListener(
            ClickDispatcher(4, this)
        )
    }
    
}
