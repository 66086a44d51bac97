/*
 * Swap state for a cart, with payment methods split into enabled and disabled lists.
 */
package swap.state

import app.parcel2.PaymentMethod as PaymentMethodInfo
import cart2.Cart

data class SwapCartSuccess(
    val cart: Cart,
    val paymentMethodsEnabled: List<PaymentMethodInfo>?,
    val paymentMethodsDisabled: List<PaymentMethodInfo>?
) : SwapState {
    /**
     * Either list prints as null when absent, not as an empty list.
     */
    override fun toString(): String =
        "Success(cart=$cart, paymentMethodsEnabled=$paymentMethodsEnabled, paymentMethodsDisabled=$paymentMethodsDisabled)"
}
