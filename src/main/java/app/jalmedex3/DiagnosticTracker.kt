package app.jalmedex3

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells an adapter what changed between two lists, as ObservableListProperty asks on each new list.
 */
object DiagnosticTracker {
    /**
     * [compare] says whether two entries are the same item; an item's content counts as unchanged
     * when the two entries are equal.
     */
    @JvmStatic
    fun <T> submitDiffed(
        adapter: RecyclerView.Adapter<*>,
        oldList: List<T>,
        newList: List<T>,
        compare: (T, T) -> Boolean,
    ) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]
        }).dispatchUpdatesTo(adapter)
    }
}
