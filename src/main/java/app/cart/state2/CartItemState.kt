package app.cart.state2

import app.device6.CarouselItems

/**
 * Equality covers deliveryMethods too, so a changed carousel makes states unequal.
 */
data class CartItemState(
    val id: Long,
    val title: String,
    val deliveryMethods: CarouselItems
)
