package app.checkout.receipt

import app.buyback.navigation.ScreenActionDispatcher

data class TotalPrice(
    val feePrice: String?,
    val onFeeInfoClicked: ScreenActionDispatcher,
    val totalTTC: String,
) : Offer() {

    /**
     * Only the total decides the match; a changed fee alone is still the same item.
     */
    override fun matches(other: Offer): Boolean =
        other is TotalPrice &&
                other.totalTTC == totalTTC
}
