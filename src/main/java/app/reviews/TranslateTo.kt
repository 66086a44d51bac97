package app.reviews

import reviews.model.Review
import reviews.ui.TranslationButton

/**
 * Displays and allows to translate the original comment.
 */
internal data class TranslateTo(
    val ctaLabel: String,
    val onActionClicked: (Review, TranslationState) -> Unit,
) : TranslationButton()
