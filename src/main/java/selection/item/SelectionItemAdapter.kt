package selection.item

import androidx.recyclerview.widget.DiffUtil
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory
import ui.quiz.Option as SelectionItem

/**
 * List of a question's answer options (SelectionItem rows, one radio each); rows come from
 * [viewHolderFactory], and [diffCallback] decides which rows changed.
 */
class SelectionItemAdapter(
    viewHolderFactory: ViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : DiffListAdapter(viewHolderFactory, diffCallback) {

    companion object {
        /** The same row when the view ids match; the same contents when the options are equal. */
        @JvmField
        val defaultCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                (oldItem as SelectionItem).viewId == (newItem as SelectionItem).viewId

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
