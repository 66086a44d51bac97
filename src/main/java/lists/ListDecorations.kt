package lists

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The list helpers of the result screen. */
object ListDecorations {
    /** Lays [list] out as a vertical list with a divider between its rows (Guess: the decoration is lost). */
    fun applyTo(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(list.context)
        list.addItemDecoration(DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL))
    }
}
