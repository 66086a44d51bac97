package recycler

import androidx.recyclerview.widget.RecyclerView
import app.recycler.SpacingItemDecoration
import kotlin.math.roundToInt

/**
 * Puts [spacing] between the rows of this list.
 * Guess (from its two callers, which pass 2 and 3): the value is in dp, turned into pixels with
 * the screen density, and the space goes between consecutive rows as the list decoration does.
 */
fun RecyclerView.addItemSpacing(spacing: Int) {
    addItemDecoration(SpacingItemDecoration((spacing * resources.displayMetrics.density).roundToInt()))
}
