/*
 * A divider row built from its own binding; its bind ignores the item, because a divider has
 * nothing to show.
 */
package app.lists

import app.recycler.BaseViewHolder
import app.bundle.banner.BundleItem
import ui.binding.ItemBundleDividerBinding

class DividerViewHolder(
    binding: ItemBundleDividerBinding,
) : BaseViewHolder<BundleItem>(binding.root) {

    override fun bind(item: BundleItem) {
        // A divider shows no item data
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
