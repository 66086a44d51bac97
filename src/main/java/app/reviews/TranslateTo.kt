package app.reviews

import app.review5.ProductReview
import reviews.ui.TranslationButton

/**
 * Displays and allows to translate the original comment.
 */
internal data class TranslateTo(
    val ctaLabel: String,
    val onActionClicked: (ProductReview, TranslationState) -> Unit,
) : TranslationButton()
