/*
 * Pairs a screen title with its content, which is a DeliveryContent subtype such as ErrorState or
 * LoadedState.
 */
package app.cart.state2


data class DeliveryViewState(
    val title: String,
    val content: DeliveryContent
) {
    override fun toString(): String = "DeliveryMethodScreenState(title=$title, content=$content)"
}
