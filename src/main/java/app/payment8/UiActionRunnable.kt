package app.payment8

import app.shimmer.MaskDrawer
import app.skeleton.SkeletonConfig
import app.animation3.MaskedOverlayView
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.github.mikephil.charting.charts.BarChart

// Runs one of several small UI actions on the target, selected by actionType.
// The app builds kinds 2, 4 and 5 (the last branch, which any other kind also reaches); the kinds no
// file constructs live in this package's library and lost part files, outside the build.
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
            4 -> {
                // Moves the shimmer gradient's shader matrix one frame and re-schedules itself
                // while a handler is set.
                val drawer = target as MaskDrawer
                val matrix = drawer.shaderMatrix as Matrix
                val now = System.currentTimeMillis().toDouble()
                val config = (drawer.config as SkeletonConfig)
                val duration = config.durationMillis
                val startTime = Math.floor(now / duration) * duration
                val shaderWidth = drawer.gradientWidth()
                // The gradient starts two widths left of the origin. translateWidth works out to
                // five widths, so the sweep runs from -2w to 3w, for example -200 to 300 when the
                // width is 100.
                val translateStart = (-shaderWidth) * 2.0f
                val translateWidth = shaderWidth + shaderWidth * 2 - translateStart
                // Progress is the fraction of the current duration window that has passed, from 0
                // up to but not including 1. With duration 1000 and now 12345, startTime is 12000
                // and progress is 0.345.
                val progress = ((now - startTime) / (startTime + duration - startTime)).toFloat()
                matrix.setTranslate(translateStart + progress * translateWidth, 0.0f)
                ((drawer.paint as Lazy<*>).value as Paint)
                    .shader.setLocalMatrix(matrix)
                // Render the next frame with the moved gradient.
                (drawer.overlayView as MaskedOverlayView).invalidate()
                val handler = drawer.handler as Handler?
                if (handler != null) {
                    val delay = ((drawer.frameDelay as Lazy<*>).value as Number).toLong()
                    // Reposting this same runnable makes the animation loop frame by frame. It
                    // stops once the drawer's handler is null.
                    handler.postDelayed(this, delay)
                }
            }
            else -> {
                // Restrains the content area with a bottom offset and recalculates the chart matrices.
                val chart = target as BarChart
                val viewPort = chart.mViewPortHandler
                // Subtracting -10 adds 10 to the bottom edge, so a chart 400 high gets a content
                // bottom of 410.
                viewPort.mContentRect.set(0f, 0f, viewPort.mChartWidth - 0f, viewPort.mChartHeight - -10f)
                val rightTransformer = chart.mRightAxisTransformer
                rightTransformer.D()
                val leftTransformer = chart.mLeftAxisTransformer
                leftTransformer.D()
                // This runs after both axis transformers are updated, so the value matrix is
                // rebuilt from the new content rect.
                chart.prepareValuePxMatrix()
            }
        }
    }
}
