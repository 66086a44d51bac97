package products

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.listing.model.ListItem

/**
 * The products tab's list: one row per item the home loaded.
 * Guess: plain form, the original layout is lost: each row is a text of its item; a tap on a
 * category row (ListItem) runs its onSelect.
 */
class ProductsAdapter : ListAdapter<Any, ProductsAdapter.Row>(Diff) {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        })

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.text.text = item.toString()
        holder.text.setOnClickListener { (item as? ListItem)?.onSelect?.invoke() }
    }

    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
