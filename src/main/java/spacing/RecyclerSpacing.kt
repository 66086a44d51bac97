package spacing

import androidx.recyclerview.widget.RecyclerView
import app.recycler.SpacingItemDecoration

/** Spacing between the rows of a list. */
object RecyclerSpacing {

    /**
     * Puts [space] pixels between the rows of [recyclerView]. Guess (from its one caller, which
     * passes a margin dimension for the confirmation's instructions list): the space goes between
     * consecutive rows, as the list decoration does.
     */
    @JvmStatic
    fun applySpacing(recyclerView: RecyclerView, space: Int) {
        recyclerView.addItemDecoration(SpacingItemDecoration(space))
    }
}
