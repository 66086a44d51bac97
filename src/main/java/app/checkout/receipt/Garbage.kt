/*
 * Wraps one LandaRaUiState as an Offer; two match when five display fields of the wrapped item are
 * equal.
 */
package app.checkout.receipt

import app.landara.LandaRaUiState

data class Garbage(
    val item: LandaRaUiState,
) : Offer() {

    /**
     * Other fields of item are ignored, so items that differ only there still match.
     */
    override fun matches(other: Offer): Boolean {
        return other is Garbage &&
                other.item.mainValue == item.mainValue &&
                other.item.mainTitle == item.mainTitle &&
                other.item.description == item.description &&
                other.item.backgroundColor == item.backgroundColor &&
                other.item.cellBackgroundColor == item.cellBackgroundColor
    }
}
