package recyclerviewsetup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The screens' list setup.
 */
object RecyclerViewSetup {

    /**
     * A vertical list: the screens' list layouts declare no layout manager, so one is set here
     * when the list has none. Guess: no other defaults are shown by the callers.
     */
    @JvmStatic
    fun applyDefaults(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }
}
