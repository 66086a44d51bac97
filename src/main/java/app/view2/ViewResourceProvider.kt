/*
 * Supplies one drawing value for a MaskDrawer, chosen by the type fixed at construction. Each
 * invoke builds a fresh object or reads the holder's state: a view-sized alpha bitmap, a canvas
 * over the holder's bitmap, an anti-aliased paint using the holder's gradient, the frame length,
 * the view width, or the shimmer gradient. Several branches cast holder.view to MaskedOverlayView
 * or holder.config to SkeletonConfig.
 */
package app.view2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Build
import android.view.WindowManager
import app.animation3.MaskedOverlayView
import app.mask.MaskDrawer
import app.resources5.ResourceIds
import app.skeleton.SkeletonConfig
import kotlin.math.cos
import kotlin.math.sin

class ViewResourceProvider(private val holder: MaskDrawer, private val type: Int) : () -> Any {


    /**
     * Covers the defaultDisplay fallback used below Android R.
     */
    @Suppress("DEPRECATION")
    override fun invoke(): Any = when (type) {
        1 -> Canvas(holder.bitmap.value)
        2 -> Paint().apply { shader = holder.gradient; isAntiAlias = true }
        3 -> (holder.view as MaskedOverlayView).context.theme
        0 -> Bitmap.createBitmap((holder.view as MaskedOverlayView).width, (holder.view as MaskedOverlayView).height, Bitmap.Config.ALPHA_8)
        4 -> (holder.config as SkeletonConfig).maskCornerRadius
        5 -> com.bumptech.glide.d_2.G(holder.theme, ResourceIds.background_static_default_mid)
        6 -> com.bumptech.glide.d_2.G(holder.theme, ResourceIds.background_static_default_mid_hover)
        // Frame duration in milliseconds, assuming 60 Hz when no display is available
        7 -> (1_000f / ((holder.view as MaskedOverlayView).let { view -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) view.context.display else (view.context.getSystemService(WindowManager::class.java) as WindowManager).defaultDisplay }?.refreshRate ?: 60f)).toLong()
        8 -> (holder.view as MaskedOverlayView).width.toFloat()
        else -> {
            // At 0 degrees dx equals gradientWidth and dy is 0, giving a horizontal gradient; at
            // 90 degrees it runs vertically.
            val angleRad = Math.toRadians((holder.config as SkeletonConfig).shimmerAngle.toDouble())
            val dx = cos(angleRad.toFloat()) * holder.gradientWidth()
            val dy = sin(angleRad.toFloat()) * holder.gradientWidth()
            // Base, highlight, base with null positions spaces the three colors evenly, and CLAMP
            // repeats the edge color past the gradient's end.
            val colors = intArrayOf(holder.baseColor, holder.highlightColor, holder.baseColor)
            LinearGradient(0f, 0f, dx, dy, colors, null, Shader.TileMode.CLAMP)
        }
    }
}
