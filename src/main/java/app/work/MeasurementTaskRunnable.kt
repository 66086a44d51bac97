package app.work

import android.view.ViewGroup
import app.animation3.MaskedOverlayView
import app.animation3.OverlayDismissAction
import app.skeleton.Placement
import animation.listeners.MultiTypeAnimatorListener

/**
 * Runnable that performs one of several deferred tasks, selected by its type. The app builds only
 * type 14, the skeleton overlay's attach (MaskedOverlayView.show); the library kinds are in
 * LibraryMeasurementTaskRunnable, outside the build.
 */
class MeasurementTaskRunnable : Runnable {
    @JvmField
    val type: Int

    @JvmField
    val observer: Any?

    @JvmField
    val metrics: Any?

    /**
     * Type 14 has no branch of its own, so run() takes the else branch and attaches overlay to
     * container.
     */
    constructor(group: ViewGroup, overlay: MaskedOverlayView, container: ViewGroup) {
        this.type = 14
        this.observer = overlay
        this.metrics = container
    }

    override fun run() {
        when (type) {
            else -> {
                val overlay = observer as MaskedOverlayView
                // Remove from previous parent if attached
                (overlay.parent as? ViewGroup)?.removeView(overlay)

                when (overlay.config.position) {
                    Placement.ABOVE_ALL ->
                        (metrics as ViewGroup).addView(overlay)
                    // Index 0 puts the overlay beneath existing children. ABOVE_ALL appends it, so it is
                    // drawn above them.
                    Placement.BELOW_ALL ->
                        (metrics as ViewGroup).addView(overlay, 0)
                }

                // Initialize state
                overlay.clearAnimation()
                // Starting from alpha 0 makes the animation fade in from invisible.
                overlay.alpha = 0f

                // Start fade-in animation
                val listener = OverlayDismissAction(overlay, 1)

                val animator = overlay.animate().alpha(1f)
                animator.setDuration(overlay.config.alphaAnimationDuration)
                animator.setListener(MultiTypeAnimatorListener(10, listener))

                // Mark as presented
                overlay.shown = true
            }
        }
    }
}
