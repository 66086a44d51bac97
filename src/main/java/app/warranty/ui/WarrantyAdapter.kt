package app.warranty.ui

import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory as RecyclerViewHolderFactory
import app.recycler.BaseViewHolder
import app.messages2.SummaryDiffCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.warranty.model.WarrantyItem

/**
 * Binds each row by casting to WarrantyViewHolder and WarrantyItem, so every holder and item in
 * this list must be of those types or binding throws ClassCastException.
 */
class WarrantyAdapter(
    viewHolderFactory: RecyclerViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<WarrantyItem>
) : DiffListAdapter<WarrantyItem>(viewHolderFactory, diffCallback) {

    companion object {
        val diffCallback = SummaryDiffCallback(2)
    }

    override fun bindHolder(holder: BaseViewHolder<Any>, position: Int) {
        val viewHolder = holder as WarrantyViewHolder
        val item = getItem(position)
        viewHolder.bind(item as WarrantyItem)
    }

    /**
     * The position is ignored: every row gets the same warranty holder layout.
     */
    override fun createHolder(parent: ViewGroup, position: Int): BaseViewHolder<Any> {
        val factory = WarrantyViewHolder.FACTORY
        return ViewHolderFactory.createWarrantyViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WarrantyViewHolder
        val item = getItem(position)
        viewHolder.bind(item as WarrantyItem)
    }

    /**
     * viewType is ignored here too, so the list supports a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory = WarrantyViewHolder.FACTORY
        return ViewHolderFactory.createWarrantyViewHolder(parent)
    }
}
