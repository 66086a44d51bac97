/*
 * Holds one warranty row's binding and fills its title, description and icon from a WarrantyItem.
 */
package app.warranty.ui

import app.recycler.BaseViewHolder
import app.warranty.model.WarrantyItem
import ui.binding.WarrantyItemBinding

class WarrantyViewHolder(val binding: WarrantyItemBinding) : BaseViewHolder<Any?>(binding.root) {
    companion object {
        val FACTORY: ViewHolderFactory = ViewHolderFactory(viewType = 0)
    }

    override fun bind(value: Any?) {
        // Untyped entry point from the base holder; the cast throws if value is null or not a
        // WarrantyItem.
        bind(value as WarrantyItem)
    }

    fun bind(item: WarrantyItem) {
        val itemBinding = binding
        itemBinding.title.text = item.title
        itemBinding.description.text = item.description

        val context = itemBinding.root.context

        // The drawable is resolved from the row's own context, so iconRes must be a drawable
        // resource id that this context can find.
        val icon = context.getDrawable(item.iconRes)
        itemBinding.icon.setImageDrawable(icon)
    }
}
