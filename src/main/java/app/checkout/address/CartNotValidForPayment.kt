package app.checkout.address

import cart2.Cart

/**
 * Error case where the cart has become invalid when the payment funnel starts
 */
data class CartNotValidForPayment(
    val cart: Cart,
) : ResultBase() {
    /**
     * Overrides the data class string so logs show this label rather than the class name.
     */
    override fun toString(): String = "ErrorCartNoValidForPayment(cart=$cart)"
}
