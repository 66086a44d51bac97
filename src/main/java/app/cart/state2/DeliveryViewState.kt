package app.cart.state2

import app.support2.ContentComposables

data class DeliveryViewState(
    val title: String,
    val content: ContentComposables
) {
    /**
     * Logs name this "DeliveryMethodScreenState", not the class name.
     */
    override fun toString(): String = "DeliveryMethodScreenState(title=$title, content=$content)"
}
