package app.payment8

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.github.mikephil.charting.charts.BarChart

// Runs one of several small UI actions on the target, selected by actionType.
// The app builds kinds 2 and 5 (the last branch, which any other kind also reaches); the kinds no
// file constructs live in this package's library and lost part files, outside the build (kind 4, the
// skeleton shimmer frame task, is built only by the kept-out skeleton copy MaskedOverlayView).
class UiActionRunnable(
    val actionType: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            2 -> {
                // Shows the soft keyboard for the target view.
                val view = target as View
                view.context.getSystemService(InputMethodManager::class.java)!!
                    .showSoftInput(view, 0)
            }
            else -> {
                // Restrains the content area with a bottom offset and recalculates the chart matrices.
                val chart = target as BarChart
                val viewPort = chart.mViewPortHandler
                // Subtracting -10 adds 10 to the bottom edge, so a chart 400 high gets a content
                // bottom of 410.
                viewPort.mContentRect.set(0f, 0f, viewPort.mChartWidth - 0f, viewPort.mChartHeight - -10f)
                // The R8 name D() (both lines) is the library's Transformer.prepareMatrixOffset.
                val rightTransformer = chart.mRightAxisTransformer
                rightTransformer.prepareMatrixOffset()
                val leftTransformer = chart.mLeftAxisTransformer
                leftTransformer.prepareMatrixOffset()
                // This runs after both axis transformers are updated, so the value matrix is
                // rebuilt from the new content rect.
                chart.prepareValuePxMatrix()
            }
        }
    }
}
