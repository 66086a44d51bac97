/*
 * ScreenEvent that names a cart item by its Long id and the delivery method chosen for it by its
 * String id.
 */
package app.cart.state2

data class SelectDeliveryMethodEvent(
    val cartItemId: Long,
    val deliveryMethodId: String
) : ScreenEvent {
    override fun toString(): String =
        "OnDeliveryMethodSelected(cartItemId=$cartItemId, deliveryMethodId=$deliveryMethodId)"
}
