package app.cart6

import U1.g_2

/**
 * Subtotal and total are always present; service fee, tax and tradeIn may be null.
 */
data class PriceDetailsUiState(
    val subTotal: PriceLine,
    val serviceFee: PriceLine?,
    val tax: PriceLine?,
    val total: PriceLine,
    val tradeIn: g_2?,
)
