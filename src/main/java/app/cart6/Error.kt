/*
 * CartState variant with the title, message, button label and Int icon to display.
 */
package app.cart6

data class Error(
    val title: String,
    val message: String,
    val ctaLabel: String,
    val icon: Int,
) : CartState
