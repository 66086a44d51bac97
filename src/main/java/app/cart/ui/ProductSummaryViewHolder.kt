package app.cart.ui

import android.view.View
import com.google.android.gms.internal.measurement.O1_2
import ui.binding3.OutOfStockBinding as CartItemBinding // the binding CartOutOfStockAdapter builds it with
import app.recycler.BaseViewHolder
// The out-of-stock row: the unavailable product, its best alternative and the three actions,
// which is what item_cart_out_of_stock's views show.
import app.checkout5.CartOutOfStockWithReplacementOfferItem as CartProductItem
import callbacks.ButtonUiState
import com.jalnerio.design.system.widget.action.RevolveLinkView
import widgets.renderModel as bindButton

class ProductSummaryViewHolder(private val binding: CartItemBinding) :
    BaseViewHolder<Any>(binding.root) {

    /**
     * Fills the out-of-stock product on the left and its best alternative on the right, field by
     * field in the same order for both.
     */
    internal fun bind(item: CartProductItem) {
        with(binding) {
            outOfStockLabelTxt.setText(item.originalProduct.labelTitle)
            O1_2.E(outOfStockImg, item.originalProduct.imageUrl)
            outOfStockTitleTxt.text = item.originalProduct.title
            outOfStockDescriptionTxt.text = item.originalProduct.description
            outOfStockGradeTxt.text = item.originalProduct.condition
            outOfStockPriceOldTxt.text = item.originalProduct.oldPrice
            outOfStockPriceTxt.text = item.originalProduct.newPrice
            outOfStockMerchantTitleTxt.text = item.originalProduct.merchantTitle

            with(item.replacementProduct) {
                bestAlternativeLabelTxt.setText(labelTitle)
                O1_2.E(bestAlternativeImg, imageUrl)
                bestAlternativeTitleTxt.text = title
                bestAlternativeDescriptionTxt.text = description
                bestAlternativeGradeTxt.text = condition
                bestAlternativePriceOldTxt.text = oldPrice
                bestAlternativePriceTxt.text = newPrice
                bestAlternativeMerchantTitleTxt.text = merchantTitle
            }
            // The two main buttons pass false as the second argument, while the see-more link uses
            // the default.
            addToCartCta.bindButton(item.onAddToCartUiState, false)
            noThanksCta.bindButton(item.onCancelUiState, false)
            seeMoreAlternativesCta.bindButton(item.onSeeMoreAlternativesUiState)
            // A tap on the alternative opens the best variant.
            bestAlternativeGroup.setOnClickListener { item.onClickBestVariant() }
        }
    }

    override fun bind(item: Any) {
        bind(item as CartProductItem)
    }

    /** The link form of bindButton: shown only when visible, with the state's title, enabled flag and click. */
    private fun RevolveLinkView.bindButton(state: ButtonUiState) {
        visibility = if (state.isVisible) View.VISIBLE else View.GONE
        text = state.title
        isEnabled = state.isEnabled
        setOnClickListener { state.onClick.invoke() }
    }
}
