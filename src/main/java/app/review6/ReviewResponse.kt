package app.review6

/**
 * The review form of an order line, as the review collection use case gives it: the product shown
 * at the top of the first step and the ordered steps with their questions.
 */
// Guess: the field names and types, as the review collection screen reads them (the response's
// mapper is lost).
data class ReviewResponse(
    val header: ReviewProductInfo?,
    val steps: List<ReviewCollectionStep>,
)
