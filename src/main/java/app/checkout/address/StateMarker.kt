package app.checkout.address

import cart2.Cart

/**
 * Marker interface for address states. Its one call: the checkout gateway's prepare-user-information
 * step, which turns the cart and the checkout address into the next address state.
 */
interface StateMarker {
    suspend fun execute(cart: Cart, checkoutAddress: CheckoutAddressManager): StateBase
}
