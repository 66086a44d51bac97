/*
 * Shows bundle entries in a RecyclerView with a divider between each pair. submitList inserts
 * NoOpTracker.INSTANCE markers, getItemViewType maps each entry to a ListItemType ordinal, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills only the bundle
 * rows.
 */
package app.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.bundle.banner.BundleListItem as BannerListItem
import app.bundle.banner.BundleItem
import ui.binding.ItemBundleBinding
import ui.binding.ItemBundleDividerBinding

class ItemsAdapter(
    diffCallback: DiffUtil.ItemCallback<BannerListItem>
) : ListAdapter<BannerListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun submitList(list: List<BannerListItem>?) {
        val items = ArrayList<BannerListItem>()
        list?.forEachIndexed { index, item ->
            items += item
            // Example: A, B, C become A, marker, B, marker, C. A single item gets no marker, and a
            // null or empty list submits an empty list.
            if (index != list.lastIndex) {
                items += NoOpTracker.INSTANCE
            }
        }
        super.submitList(items)
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is neither a BundleItem nor the marker throws, so submitted lists must
        // hold only those.
        return when (val item: BannerListItem = getItem(position)) {
            is BundleItem -> ListItemType.BUNDLE_ITEM.ordinal
            is NoOpTracker -> ListItemType.DIVIDER.ordinal
            else -> throw UnsupportedOperationException("Unknown item type $item at $position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder = when (type) {
        ListItemType.BUNDLE_ITEM.ordinal -> BundleItemViewHolder(
            binding = ItemBundleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        ListItemType.DIVIDER.ordinal -> DividerViewHolder(
            binding = ItemBundleDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw IllegalArgumentException("Unknown view type $type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Divider holders show no data, so any other holder is left untouched.
        when (holder) {
            is BundleItemViewHolder -> holder.bindItem(item as BundleItem)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BannerListItem>() {
            // Identity and contents both use equals, so a changed entry is treated as removed and
            // reinserted rather than updated in place.
            override fun areItemsTheSame(old: BannerListItem, new: BannerListItem): Boolean = old == new

            override fun areContentsTheSame(old: BannerListItem, new: BannerListItem): Boolean = old == new
        }
    }
}
