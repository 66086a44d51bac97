/*
 * Total row matched on totalTTC alone; fee text and fee callback are ignored.
 */
package app.checkout.receipt


data class TotalPrice(
    val feePrice: String?,
    val onFeeInfoClicked: () -> Any?,
    val totalTTC: String,
) : Offer() {

    override fun matches(other: Offer): Boolean =
        other is TotalPrice &&
                other.totalTTC == totalTTC
}
