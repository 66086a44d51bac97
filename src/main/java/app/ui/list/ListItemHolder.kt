package app.ui.list

import androidx.recyclerview.widget.DiffUtil
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory

/**
 * List adapter of a pitch block: every row comes from [viewHolderFactory] (the shared icon item pool)
 * and is bound through BaseViewHolder.bind; [diffCallback] decides which rows changed.
 */
class ListItemHolder(
    viewHolderFactory: ViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : DiffListAdapter(viewHolderFactory, diffCallback) {

    companion object {
        /** Rows are data items (PitchBlockItem): the same row and the same contents when equal. */
        @JvmField
        val DEFAULT: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
