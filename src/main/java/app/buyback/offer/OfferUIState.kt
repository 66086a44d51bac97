/*
 * Holds, as one immutable value, all that the offer screen shows, including the accept button
 * state and whether the promo code appears.
 */
package app.buyback.offer

import app.util3.RevolveButtonViewState
import buyback.card.BuybackProductCardUiState
import ordered.items.Ordered
import app.model7.Price2

/**
 * Two states with different lambda instances compare unequal even when every other field matches.
 */
data class OfferUIState(
    val title: String,
    val price: Price2,
    val description: CharSequence,
    val offerExplanationAction: () -> Unit,
    val nextSteps: Ordered,
    val buybackProductCardUiState: BuybackProductCardUiState,
    val infoBlockTitle: String?,
    val infoBlockDescription: String,
    val acceptButton: RevolveButtonViewState,
    val promoCodeValue: String,
    val shouldDisplayPromoCode: Boolean,
)
