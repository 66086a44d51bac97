package app.result

import androidx.recyclerview.widget.RecyclerView
import app.recycler.SpacingItemDecoration

/**
 * Separates the rows of this list by [size] pixels. Guess (from its callers, which pass a divider
 * or row padding dimension): the divider is the space between consecutive rows.
 */
fun RecyclerView.addDivider(size: Int) {
    addItemDecoration(SpacingItemDecoration(size))
}
