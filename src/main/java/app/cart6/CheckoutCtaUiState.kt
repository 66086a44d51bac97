/*
 * Label and the enabled and loading flags for the cart's checkout button.
 */
package app.cart6

data class CheckoutCtaUiState(
    val label: String,
    val isEnabled: Boolean,
    val isLoading: Boolean = false,
)
