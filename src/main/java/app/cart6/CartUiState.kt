package app.cart6

import zR.b_2

/**
 * Content of a cart with items; isRefreshing is set per cart, separately from each item's own
 * flag.
 */
data class CartUiState(
    val isRefreshing: Boolean,
    val items: b_2,
    val priceDetails: PriceDetailsUiState,
    val checkoutCta: CheckoutCtaUiState,
)
