/*
 * Display model for one review row, including its translation button and original content.
 */
package app.reviews

import reviews.ui.TranslationButton

import java.util.UUID

internal data class ReviewItemUI(
    val id: String,
    val userName: String,
    val content: ReviewContentUI,
    val purchaseDate: String?,
    val translationButton: TranslationButton?,
    val reviewLanguage: String,
    val reviewCountry: String,
    val reviewKey: String = UUID.randomUUID().toString(),
    val showHandledWithCare: Boolean,
    val originalReview: ReviewContentUI?
) {
    /**
     * Defaults to a random UUID for each instance unless reviewKey is passed.
     */
    val key: String = reviewKey
}
