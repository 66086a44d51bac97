package recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Guess: lays the list out in [spanCount] columns: an existing grid layout manager gets the new count,
 * any other list gets a vertical grid (the layouts that call this declare no layoutManager).
 */
fun RecyclerView.setSpanCount(spanCount: Int) {
    val grid = layoutManager as? GridLayoutManager
    if (grid != null) {
        grid.spanCount = spanCount
    } else {
        layoutManager = GridLayoutManager(context, spanCount)
    }
}
