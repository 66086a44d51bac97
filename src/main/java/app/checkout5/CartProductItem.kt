package app.checkout5

import app.quantity.QuantityChanged

/**
 * One cart line; quantitySelected is the only mutable field, so a quantity change updates this
 * instance in place rather than producing a copy.
 */
data class CartProductItem(
    val id: Long,
    val image: String,
    val title: String,
    val gradeAndBattery: String,
    val priceFormatted: String,
    val quantitiesAvailable: Int,
    var quantitySelected: Int,
    val isProductAvailable: Boolean,
    // The option rows the line's option list shows (CartActionViewHolder takes Condition rows: the
    // chosen delivery or insurance); the first commit's type named the cart's options themselves.
    val options: List<Condition>,
    // Callback
    val onClickDeleteProduct: ItemClickHandler,
    val onClick: ItemClickHandler,
    val onProductQuantityChanged: QuantityChanged,
    val outOfStockMessage: String,
    val providedAccessoriesTxt: String?,
)
