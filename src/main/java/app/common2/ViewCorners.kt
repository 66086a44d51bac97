package app.common2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes

/**
 * Clips this view to a rounded rectangle whose corner radius is the given dimension resource.
 */
fun View.setRoundedCorner(@DimenRes radius: Int) {
    val radiusPx = resources.getDimension(radius)
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
        }
    }
    clipToOutline = true
}
