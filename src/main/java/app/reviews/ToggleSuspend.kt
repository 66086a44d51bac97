/*
 * Recomputes the content state for the current market, reloads the selected review, then emits a
 * refresh.
 */
package app.reviews

internal suspend fun ProductReviewsViewModel.toggleAsMarker() {
    val contentState = reviewsContentState
    val isFranceMarket = secondaryFeaturesUseCase.isFranceMarket()
    contentState.value = buildContentState(isFranceMarket)
    loadSelectedReview()
    refreshEvents.emit(Unit)
}
