/*
 * A value holder for one review: its position, score, language and three flags.
 */
package app.review8

data class ReviewTrackedInfo(
    val reviewPosition: Int,
    val reviewScore: Float,
    val isReviewFromSameCountry: Boolean,
    val language: String,
    val isEdited: Boolean,
    val isHighlighted: Boolean
)
