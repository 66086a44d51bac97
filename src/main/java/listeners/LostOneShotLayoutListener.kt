package listeners

import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.touchscreen.ui.TouchScreenTestFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment

/**
 * Kinds of the R8-merged layout listener group OneShotLayoutListener that no file constructs (the
 * touch test screens measure their grid with doOnLayout instead). Moved out unchanged, kept out of
 * the build.
 */
class LostOneShotLayoutListener(private val mode: Int, private val target: Any) :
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
            4 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as TouchInputTestFragment
                val touchGrid = fragment.getBinding().touchGrid
                // Measured sizes are only meaningful after a layout pass, so the grid size is
                // reported here and only once.
                fragment.viewModel.value.onGridMeasured(
                    touchGrid.measuredWidth,
                    touchGrid.measuredHeight
                )
            }
            5 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as TouchScreenTestFragment
                val touchGrid = fragment.getBinding().touchGrid
                // The grid is built once from the measured size of the first layout.
                fragment.viewModel.value.buildGrid(
                    touchGrid.measuredWidth,
                    touchGrid.measuredHeight
                )
            }
        }
    }
}
