package app.cart.ui

import com.google.android.gms.internal.measurement.O1_2
import ui.binding3.OutOfStockBinding as CartItemBinding
import app.recycler.BaseViewHolder
import app.checkout5.CartOutOfStockWithReplacementOfferItem as CartOutOfStockItem
import widgets.renderModel

class ProductSummaryViewHolder(private val binding: CartItemBinding) :
    BaseViewHolder<Any>(binding.root) {

    /**
     * Fills the out-of-stock product on the left and its best alternative on the right, field by
     * field in the same order for both.
     */
    internal fun bind(item: CartOutOfStockItem) {
        with(binding) {
            outOfStockAddedDate.text = item.originalProduct.addedDate
            O1_2.E(outOfStockImg, item.originalProduct.imageUrl)
            outOfStockTitleTxt.text = item.originalProduct.title
            connectivityPrimary.text = item.originalProduct.connectivity
            batteryLevelPrimary.text = item.originalProduct.batteryLevel
            colorPrimary.text = item.originalProduct.color
            lockStatePrimary.text = item.originalProduct.lockState
            outOfStockGradeTxt.text = item.originalProduct.condition

            with(item.replacementProduct) {
                addedSwap.text = addedDate
                O1_2.E(bestAlternativeImg, imageUrl)
                bestAlternativeTitleTxt.text = title
                connectivitySwap.text = connectivity
                batteryLevelSwap.text = batteryLevel
                colorSwap.text = color
                lockStateSwap.text = lockState
                bestAlternativeGradeTxt.text = condition
            }
            // The two main buttons pass false as the second argument, while the see-more link uses
            // the default.
            addToCartCta.renderModel(item.onAddToCartUiState, false)
            noThanksCta.renderModel(item.onCancelUiState, false)
            seeMoreAlternativesCta.bindButton(item.onSeeMoreAlternativesUiState)
            // The best alternative opens through the item's own handler, so the tap is tied to
            // this cart product.
            bestAlternativeGroup.setOnClickListener { item.onClickBestVariant() }
        }
    }

    override fun bind(item: Any) {
        bind(item as CartOutOfStockItem)
    }
}
