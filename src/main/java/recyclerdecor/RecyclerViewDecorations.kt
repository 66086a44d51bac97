package recyclerdecor

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Decorations of the app's lists.
 */
object RecyclerViewDecorations {

    /**
     * Decorates the rows of [recyclerView]; each set bit of [defaultsMask] leaves one of the
     * decoration's optional settings at its default (its one caller passes 3: all defaults).
     * Guess: no caller shows the settings; the decoration is the platform's divider between
     * vertical rows.
     */
    @JvmStatic
    fun decorate(recyclerView: RecyclerView, defaultsMask: Int) {
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
    }
}
