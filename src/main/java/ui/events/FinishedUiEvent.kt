/*
 * Plain event holding an optional order id, shipping URL, category and journey; it prints as
 * Finished.
 */
package ui.events

data class FinishedUiEvent(
    val orderId: String?,
    val shippingUrl: String?,
    val category: String?,
    val journey: String?
) {

    override fun toString(): String =
        "Finished(orderId=$orderId, shippingUrl=$shippingUrl, category=$category, journey=$journey)"
}
