/*
 * Parcelable OfferState2 pairing the selected answers with a HasOffer.
 */
package app.funnel.destinations

import app.offers.HasOffer
import buyback2.Answers
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferState(
    val selectedOptions: Answers,
    val offer: HasOffer,
) : OfferState2()
