/*
 * Pairs a link label with the callback run when the link is clicked.
 */
package app.product.content

data class PickerLink(
    val label: String,
    val onLinkClicked: () -> Unit
)
