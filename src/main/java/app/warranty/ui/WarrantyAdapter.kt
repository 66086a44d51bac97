/*
 * Shows warranty rows in a diffing list adapter. Every row is created as a warranty holder and
 * bound to the item at its position, cast to WarrantyItem.
 */
package app.warranty.ui

import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory as RecyclerViewHolderFactory
import app.recycler.BaseViewHolder
import app.messages2.SummaryDiffCallback
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.warranty.model.WarrantyItem

class WarrantyAdapter(
    viewHolderFactory: RecyclerViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<Any>
) : DiffListAdapter(viewHolderFactory, diffCallback) {

    companion object {
        val diffCallback = SummaryDiffCallback(2)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        // Both casts assume the list holds only WarrantyItem values and that holders come from
        // onCreateViewHolder; anything else throws ClassCastException.
        val viewHolder = holder as WarrantyViewHolder
        val item = getItem(position)
        viewHolder.bind(item as WarrantyItem)
    }

    /**
     * viewType is ignored: every row gets the same warranty holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val factory = WarrantyViewHolder.FACTORY
        return ViewHolderFactory.createWarrantyViewHolder(parent)
    }
}
