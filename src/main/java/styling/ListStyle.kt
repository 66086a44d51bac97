package styling

import androidx.recyclerview.widget.RecyclerView
import app.palette.DimensionResources
import extensions.setHorizontalPadding

/**
 * Gives a design-system list its standard 16dp horizontal padding.
 *
 * Guess: the helper is taken to pad as TextListView, the sibling design-system list, does in its
 * init.
 */
fun RecyclerView.applyStyle() {
    setHorizontalPadding(resources.getDimensionPixelSize(DimensionResources.margin_16dp))
}
