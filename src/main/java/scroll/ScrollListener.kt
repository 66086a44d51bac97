package scroll

import android.app.Activity
import android.view.ViewTreeObserver
import databinding.CheckoutResultBinding

/**
 * The result screen's scroll listener. Guess: its body is lost; the toolbar is raised once the content scrolls under it.
 */
class ScrollListener(private val binding: CheckoutResultBinding, private val activity: Activity) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        binding.toolbar.elevation = if (binding.scrollView.scrollY > 0) 4f * activity.resources.displayMetrics.density else 0f
    }
}
