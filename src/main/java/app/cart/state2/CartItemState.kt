/*
 * Holds one cart item's id, title and the delivery method options it offers.
 */
package app.cart.state2

import kotlinx.collections.immutable.ImmutableList

data class CartItemState(
    val id: Long,
    val title: String,
    val deliveryMethods: ImmutableList<DeliveryMethodState>
)
