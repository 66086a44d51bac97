package viewutils

import android.view.View
import androidx.annotation.DimenRes

/**
 * Sizes the view to a square of the given dimension resource (width and height alike).
 */
fun View.setSize(@DimenRes size: Int) {
    val pixels = resources.getDimensionPixelSize(size)
    val params = layoutParams
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(pixels, pixels)
    } else {
        params.width = pixels
        params.height = pixels
        layoutParams = params
    }
}
