package app.cart.ui

import com.google.android.gms.internal.measurement.O1_2
import ui.binding3.OutOfStockBinding as CartItemBinding // the binding CartOutOfStockAdapter builds it with
import app.recycler.BaseViewHolder
import app.checkout5.CartProductItem

class ProductSummaryViewHolder(private val binding: CartItemBinding) :
    BaseViewHolder<Any>(binding.root) {

    /**
     * Fills the out-of-stock product on the left and its best alternative on the right, field by
     * field in the same order for both.
     */
    fun bind(item: CartProductItem) {
        with(binding) {
            outOfStockAddedDate.text = item.outOfStockProduct.addedDate
            O1_2.E(outOfStockImg, item.outOfStockProduct.imageUrl)
            productName.text = item.outOfStockProduct.name
            connectivityPrimary.text = item.outOfStockProduct.connectivity
            batteryLevelPrimary.text = item.outOfStockProduct.batteryLevel
            colorPrimary.text = item.outOfStockProduct.color
            lockStatePrimary.text = item.outOfStockProduct.lockState
            gradePrimary.text = item.outOfStockProduct.grade

            with(item.bestAlternativeProduct) {
                addedSwap.text = addedDate
                O1_2.E(bestAlternativeImg, imageUrl)
                productNameSwap.text = name
                connectivitySwap.text = connectivity
                batteryLevelSwap.text = batteryLevel
                colorSwap.text = color
                lockStateSwap.text = lockState
                gradeSwap.text = grade
            }
            // The two main buttons pass false as the second argument, while the see-more link uses
            // the default.
            addToCartCta.bindButton(item.addToCartButton, false)
            noThanksCta.bindButton(item.noThanksButton, false)
            seeMoreAlternativesCta.bindButton(item.seeMoreAlternativesLink)
            // The click passes the item itself, so the handler knows which cart product was
            // tapped.
            cartItem.setOnClickListener { item.onClick(item) }
        }
    }

    override fun bind(item: Any) {
        bind(item as CartProductItem)
    }
}
