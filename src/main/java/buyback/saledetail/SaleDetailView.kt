/*
 * Renders one group of a buyback sale detail inside this ConstraintLayout. It sets the group
 * title, then for each item builds a BuybackMySaleDetailView with full width, wrapped height and
 * 20dp side margins. It fills that view and appends it to the item list container.
 */
package buyback.saledetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.buyback.model.BuybackMySaleDetailGroup
import app.palette.DimensionResources
import buyback.mysale.detail.BuybackMySaleDetailItem
import buyback.mysale.detail.BuybackMySaleDetailView
import io.databinding.ViewGroupBuybackMySaleDetailBinding

class SaleDetailView(context: Context) : ConstraintLayout(context, null, 0) {

    private val binding = ViewGroupBuybackMySaleDetailBinding.inflate(LayoutInflater.from(context), this)

    fun setupItem(group: BuybackMySaleDetailGroup) {
        binding.titleTV.text = group.title
        // Every item must be a BuybackMySaleDetailItem, or the cast throws ClassCastException.
        // Calling setupItem again appends further rows and keeps the earlier ones.
        group.items.forEach { setupDetailItem(it as BuybackMySaleDetailItem) }
    }

    private fun setupDetailItem(item: BuybackMySaleDetailItem) {
        with(
            BuybackMySaleDetailView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(
                        resources.getDimensionPixelSize(DimensionResources.margin_20dp),
                        0,
                        resources.getDimensionPixelSize(DimensionResources.margin_20dp),
                        0
                    )
                }
            }
        ) {
            setupItem(item)
            binding.itemListLY.addView(this)
        }
    }
}
