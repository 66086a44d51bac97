package app.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A ListAdapter whose rows are built by [viewHolderFactory] and bound through BaseViewHolder.bind;
 * [diffCallback] decides which items changed when a new list is submitted.
 */
open class DiffListAdapter(
    private val viewHolderFactory: ViewHolderFactory,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, BaseViewHolder<Any>>(diffCallback) {

    /**
     * Every view type gets a holder from the same factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> =
        viewHolderFactory.createHolder(parent) as BaseViewHolder<Any>

    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        holder.bind(getItem(position))
    }
}
