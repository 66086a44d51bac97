/*
 * Title, message, button label and an Int icon reference for the empty-cart screen.
 */
package app.cart6

data class EmptyCartUiState(
    val title: String,
    val message: String,
    val ctaLabel: String,
    val icon: Int,
)
