package app.reviews

import app.review5.ProductReview
import reviews.ui.TranslationButton

/**
 * Displays and allows to show the original comment.
 */
internal data class SeeOriginal(
    val text: String,
    val ctaLabel: String,
    val onActionClicked: (ProductReview, TranslationState) -> Unit,
) : TranslationButton()
