package app.checkout5

import app.quantity.QuantityChanged
import cart2.CartProductOption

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
    val options: List<CartProductOption>,
    // Callback
    val onClickDeleteProduct: ItemClickHandler,
    val onClick: ItemClickHandler,
    val onProductQuantityChanged: QuantityChanged,
    val outOfStockMessage: String,
    val providedAccessoriesTxt: String?,
)
