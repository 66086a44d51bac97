/*
 * Reacts to a view's layout change by acting on the host object passed as `target`, with the
 * integer mode picking which host type it is cast to and what is done. Every mode that does work
 * removes the listener first, so the work runs once per registration. The removal comes before the
 * cast, so a `target` of the wrong type throws ClassCastException with the listener already
 * detached.
 */
package listeners

import android.view.View
import app.res.generated.AnimRes as TransitionIds
import com.jalnerio.design.system.banner.alert.BannerView
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

// Each mode serves a different host; most of them detach the listener after the first layout pass.
class OneShotLayoutListener(private val mode: Int, private val target: Any) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                view.removeOnLayoutChangeListener(this)
                val bubble = (target as FilterEditPriceFragment).binding.seekBarChart
                // Integer division shifts the chart down by half the view's height, rounded down:
                // a height of 201 moves it by 100.
                bubble.y = (bubble.y + (view.getHeight() / 2))
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val listener = (target as BannerView).onLaidOutListener
                // A null callback does nothing, but the listener stays removed.
                listener?.invoke(view.height)
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                (target as ImagesViewerActivity).startPostponedEnterTransition()
            }
            // Kinds 3, 4 and 5 (no file builds them) live in the kept-out Lost/Library parts of this
            // group and throw here.
            3, 4, 5 -> throw IllegalArgumentException("Unknown mode $mode")
            else -> {
                view.removeOnLayoutChangeListener(this)
                val dialog = target as CareSosDialog
                // The image is hidden before `beginDelayedTransition` and shown again after it, so
                // the inflated transition has a gone-to-visible change to animate.
                dialog.binding.imageView.visibility = View.GONE
                val context = dialog.requireContext()
                TransitionManager.beginDelayedTransition(
                    dialog.binding.container,
                    TransitionInflater.from(context).inflateTransition(TransitionIds.opening_transition_care_sos)
                )
                dialog.binding.imageView.visibility = View.VISIBLE
            }

        }
    }
}
