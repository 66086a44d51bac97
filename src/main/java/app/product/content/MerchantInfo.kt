/*
 * Holds a merchant label, a link placeholder text and the callback run when the link is clicked.
 */
package app.product.content

data class MerchantInfo(
    val label: String,
    val linkPlaceholder: String,
    val onLinkClicked: () -> Unit
)
