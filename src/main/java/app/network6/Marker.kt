package app.network6

import app.review6.ReviewCriterion
import app.review6.ReviewSource

/**
 * Submits the answers of a review collection step (texts, ratings, files) for a review.
 */
interface Marker {
    suspend fun submitAttachments(
        reviewId: String,
        reviewBase: String,
        clickedProductContext: ReviewSource,
        questions: List<ReviewCriterion>,
    ): Result<Any?>
}
