package listeners

import android.view.View
import app.res.generated.AnimRes as TransitionIds
import com.jalnerio.design.system.banner.alert.BannerView
import com.jalnerio.features.customer.request.ui.dialog.CareSosDialog
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.google.android.material.bottomappbar.BottomAppBar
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
                // Removing the listener first makes the shift happen only once. Without this, each
                // later layout pass would move the chart down by another half of the view height.
                view.removeOnLayoutChangeListener(this)
                val bubble = (target as FilterEditPriceFragment).binding.seekBarChart
                bubble.y = (bubble.y + (view.getHeight() / 2))
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val listener = (target as BannerView).onLaidOutListener
                // The height is read after layout, so the listener gets the laid-out size.
                listener?.invoke(view.height)
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                (target as ImagesViewerActivity).startPostponedEnterTransition()
            }
            3 -> {
                (target as BottomAppBar.Behavior).javaClass
                throw NullPointerException()
            }
            4 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as TouchInputTestFragment
                val touchGrid = fragment.binding.touchGrid
                // Measured sizes are only meaningful after a layout pass, so the grid size is
                // reported here and only once.
                // The built touch test view model (ProfileViewModel) takes the grid size as
                // onScreenSizeChanged, as the fragment itself calls it.
                fragment.viewModel.onScreenSizeChanged(
                    touchGrid.measuredWidth,
                    touchGrid.measuredHeight
                )
            }
            5 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as TouchScreenTestFragment
                val touchGrid = fragment.binding.touchGrid
                // The grid is built once from the measured size of the first layout.
                fragment.viewModel.buildGrid(
                    touchGrid.measuredWidth,
                    touchGrid.measuredHeight
                )
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val dialog = target as CareSosDialog
                // The image is hidden before the transition begins and shown after, so the opening
                // transition animates it appearing inside the container.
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
