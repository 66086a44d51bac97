/*
 * Swap state carrying a cart, printed by toString as SwapButEmptyCart.
 */
package swap.state

import cart2.Cart

data class SwapButEmptyCartState(
    val cart: Cart
) : SwapState {
    override fun toString(): String = "SwapButEmptyCart(cart=$cart)"
}
