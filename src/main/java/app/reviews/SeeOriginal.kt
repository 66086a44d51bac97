package app.reviews

import reviews.model.Review
import reviews.ui.TranslationButton

/**
 * Displays and allows to show the original comment.
 */
internal data class SeeOriginal(
    val text: String,
    val ctaLabel: String,
    val onActionClicked: (Review, TranslationState) -> Unit,
) : TranslationButton()
