/*
 * Data for the loaded delivery screen: the cart items, each with its delivery options, a details
 * string, and the state of the continue button.
 */
package app.cart.state2

import kotlinx.collections.immutable.ImmutableList

data class DeliveryScreenState(
    val cartItems: ImmutableList<CartItemState>,
    val details: String,
    val validateCta: ContinueButtonState
) {
    override fun toString(): String =
        "DeliveryMethodSelectionState(cartItems=$cartItems, details=$details, validateCta=$validateCta)"
}
