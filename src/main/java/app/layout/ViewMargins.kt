package app.layout

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Sets all four margins of the view to the dimension [marginRes]; a view whose layout params
 * carry no margins is left unchanged.
 */
fun View.applyMargin(@DimenRes marginRes: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val margin = resources.getDimensionPixelSize(marginRes)
    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}
