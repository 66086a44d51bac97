package ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes

/** Rounds the view's corners to the given dimension and clips its content to them. */
fun applyCornerRadius(view: View, @DimenRes radiusRes: Int) {
    val radius = view.resources.getDimension(radiusRes)
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    view.clipToOutline = true
}
