package app.payment8

import kotlin.jvm.functions.Function0
import app.shimmer.MaskDrawer
import app.skeleton.SkeletonConfig
import app.animation3.MaskedOverlayView
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Handler
import com.google.android.material.textfield.TextInputLayout

/**
 * Library kinds 0, 3 and 4 of the R8 runnable group UiActionRunnable (moved out of it, bodies unchanged):
 * a plain Function0 runner, Material's end-icon click (private TextInputLayout fields) and the skeleton
 * shimmer frame task (built only by MaskedOverlayView, the kept-out copy of skeletonlayout's
 * SkeletonLayout). Nothing in the app creates these kinds, so this file is kept out of the build.
 */
class LibraryUiActionRunnable(
    val actionType: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            3 -> {
                // Clicks the end icon and skips its drawable state animation.
                val endIcon = (target as TextInputLayout).endLayout.endIconView
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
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
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
