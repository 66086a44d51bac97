/*
 * Parcelable OfferState2 holding an error flag and the selected answers, but no offer.
 */
package app.funnel.destinations

import buyback2.Answers
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NoOfferState(
    val isError: Boolean,
    val selectedOptions: Answers,
) : OfferState2()
