/*
 * Builds the offer UI state and pushes it into this view model's state.
 */
package app.buyback.offer

import state.updateState

internal suspend fun OfferViewModel.loadState() {
    val uiState = buildUiState()
    updateState(this, uiState)
}
