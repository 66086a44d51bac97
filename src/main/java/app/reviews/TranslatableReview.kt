package app.reviews

/**
 * Wrapper of a review [comment] with its [TranslationState].
 */
internal data class TranslatableReview(
    val comment: String,
    val state: TranslationState,
)
