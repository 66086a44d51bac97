package adapterfactory

import app.listrow.ListItemAdapter
import app.listrow.ListRowViewHolder

/**
 * Lazy initializer of a filter screen's list adapter; [kind] picks which one.
 */
class FilterAdapterFactory(private val kind: Int) : () -> ListItemAdapter {

    override fun invoke(): ListItemAdapter = when (kind) {
        // The filter list (FilterListFragment): one list row per filter, diffed by the filter
        // items' shared callback.
        15 -> ListItemAdapter(ListRowViewHolder.factory, ListItemAdapter.defaultSpec)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
