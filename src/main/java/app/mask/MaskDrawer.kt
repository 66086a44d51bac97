package app.mask

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.view.View
import app.skeleton.SkeletonConfig
import app.view2.ViewResourceProvider

/**
 * The skeleton's mask, drawn by its MaskedOverlayView ([view]): a bitmap that holds the shapes of
 * the masked views ([canvas], drawn into by the orderline DispatchLambda kind 23), painted with a
 * shimmer gradient that the frame task (UiActionRunnable kind 4) moves across it while [handler]
 * is set. Its values are built on first use by ViewResourceProvider, one kind each.
 */
class MaskDrawer(val view: View, val config: SkeletonConfig) {

    /** Sized to [view] when first read, so only after layout. */
    val bitmap: Lazy<Bitmap> = lazy(ViewResourceProvider(this, 0) as () -> Bitmap)

    val canvas: Lazy<Canvas> = lazy(ViewResourceProvider(this, 1) as () -> Canvas)

    /** The gradient paint the overlay draws the bitmap with. */
    val paint: Lazy<Paint> = lazy(ViewResourceProvider(this, 2) as () -> Paint)

    val theme: Resources.Theme by lazy(ViewResourceProvider(this, 3) as () -> Resources.Theme)

    private val maskCornerRadius: Lazy<Float> = lazy(ViewResourceProvider(this, 4) as () -> Float)

    val baseColor: Int by lazy(ViewResourceProvider(this, 5) as () -> Int)

    val highlightColor: Int by lazy(ViewResourceProvider(this, 6) as () -> Int)

    /** Milliseconds between two shimmer frames (one display refresh). */
    val frameDelay: Lazy<Long> = lazy(ViewResourceProvider(this, 7) as () -> Long)

    private val width: Lazy<Float> = lazy(ViewResourceProvider(this, 8) as () -> Float)

    val gradient: Shader by lazy(ViewResourceProvider(this, 9) as () -> Shader)

    /** Moved by the frame task each frame to slide the gradient. */
    val shaderMatrix = Matrix()

    /** Set while the shimmer runs; the frame task reposts itself only while it is set. */
    var handler: Handler? = null

    var runnable: Runnable? = null

    fun cornerRadius(): Float = maskCornerRadius.value

    fun gradientWidth(): Float = width.value

    fun stop() {
        runnable?.let { handler?.removeCallbacks(it) }
        handler = null
    }

    /**
     * Stops the shimmer and frees the bitmap; the drawer is not used again (the overlay drops it).
     */
    fun release() {
        stop()
        if (bitmap.isInitialized()) bitmap.value.recycle()
    }
}
