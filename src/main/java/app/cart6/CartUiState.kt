/*
 * Screen state for a filled cart: the row list, the price breakdown and the checkout button.
 */
package app.cart6

import kotlinx.collections.immutable.ImmutableList

data class CartUiState(
    val isRefreshing: Boolean,
    val items: ImmutableList<*>,
    val priceDetails: PriceDetailsUiState,
    val checkoutCta: CheckoutCtaUiState,
)
