package app.reviews

/**
 * An action on one review of the list: the review, its position in the list and a flag that the
 * action kind sets (true for one kind, false for the other).
 *
 * Guess: the property names; the only caller passes the three values by position.
 */
internal data class ReviewAction(
    val review: ReviewItemUI,
    val position: Int,
    val flag: Boolean,
)
