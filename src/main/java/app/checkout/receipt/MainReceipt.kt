/*
 * Order summary row whose match identity is the order number alone, so date, addresses or payment
 * details can change without breaking it.
 */
package app.checkout.receipt


data class MainReceipt(
    val orderNumber: String,
    val onOrderNumberClicked: () -> Any?,
    val date: String,
    val shippingAddress: String?,
    val billingAddress: String?,
    val paymentName: String,
    val paymentIcon: Int,
) : Offer() {

    override fun matches(other: Offer): Boolean =
        other is MainReceipt &&
                other.orderNumber == orderNumber
}
