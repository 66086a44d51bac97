/*
 * Swap state carrying a cart, whose toString uses the short label Empty.
 */
package swap.state

import cart2.Cart

data class EmptyCartState(
    val cart: Cart
) : SwapState {
    override fun toString(): String = "Empty(cart=$cart)"
}
