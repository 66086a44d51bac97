package lists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets up a screen's plain vertical list (account preferences, cart insurances): their layouts
 * declare the RecyclerView without a layout manager, so it is given one here.
 */
object RecyclerViewHelper {
    @JvmStatic
    fun configure(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
