/*
 * Builds the checkout button state: a resource label, enabled only when no refresh is running and
 * the cart reports it can check out.
 */
package app.cart.mapping

import android.content.res.Resources
import app.cart6.CheckoutCtaUiState
import app.resources10.StringResourceIds
import cart2.Cart

class CheckoutCtaMapper(val resources: Resources) {

    fun map(cart: Cart, isRefreshing: Boolean) = CheckoutCtaUiState(
        label = resources.getString(
            StringResourceIds.cart_screen_cta,
        ),
        isEnabled = !isRefreshing && cart.canCheckout(),
    )
}
