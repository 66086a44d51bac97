/*
 * Toggles translation for one comment: with no stored state it tracks a toggle from ORIGINAL and
 * starts a translation, otherwise it tracks the current state and advances it.
 */
package app.reviews

class CommentStateSuspend(
    private val viewModel: ProductReviewsViewModel,
    private val commentId: String,
    private val reviewPosition: Int,
) {
    suspend operator fun invoke() {
        val existing = viewModel.translationStates[commentId]
        if (existing == null) {
            // No state → translate
            ProductReviewsViewModel.trackTranslationToggle(viewModel, reviewPosition, TranslationState.ORIGINAL)
            ProductReviewsViewModel.translateReview(viewModel, commentId)
        } else {
            val from = existing.state
            ProductReviewsViewModel.trackTranslationToggle(viewModel, reviewPosition, from)
            val to = ProductReviewsViewModel.nextTranslationState(from)
            // Replaces the entry with the same comment and the next state, then the emitted Unit
            // tells listeners to refresh.
            viewModel.translationStates[commentId] = TranslatableReview(comment = existing.comment, state = to)
            viewModel.refreshEvents.emit(Unit)
        }
    }
}
