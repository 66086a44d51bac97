/*
 * Price breakdown lines, where the service fee, tax and trade-in text are optional and the
 * trade-in is a styled AnnotatedString.
 */
package app.cart6

import androidx.compose.ui.text.AnnotatedString

data class PriceDetailsUiState(
    val subTotal: PriceLine,
    val serviceFee: PriceLine?,
    val tax: PriceLine?,
    val total: PriceLine,
    val tradeIn: AnnotatedString?,
)
