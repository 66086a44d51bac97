/*
 * Fills one bundle row from a BundleItem. The title, condition, price and optional subtitles go
 * into labels. The image view and the image URL are handed to O1_2.E, and a tap anywhere on the
 * row container calls the item's onClick.
 */
package app.lists

import androidx.core.view.isVisible
import app.recycler.BaseViewHolder
import app.bundle.banner.BundleItem
import com.google.android.gms.internal.measurement.O1_2
import ui.binding.ItemBundleBinding

class BundleItemViewHolder(
    val binding: ItemBundleBinding,
) : BaseViewHolder<BundleItem>(binding.root) {

    override fun bind(item: BundleItem) {
        // The adapter calls bindItem directly, so both paths fill the row the same way.
        bindItem(item)
    }

    fun bindItem(item: BundleItem) {
        with(binding) {
            productModelLbl.text = item.title
            productConditionLbl.text = item.condition
            productSubtitlesLbl.apply {
                text = item.subtitles
                // A null subtitle hides the label with GONE, so the row keeps no empty space for
                // it.
                isVisible = item.subtitles != null
            }
            productStartPriceLbl.text = item.price
            O1_2.E(productImg, item.imageUrl)
            bundleItemContainer.setOnClickListener { item.onClick() }
        }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
