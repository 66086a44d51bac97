package app.network6

import app.review6.ReviewCriterion
import app.review6.ReviewSource

/**
 * Submits the answers of a review collection step (texts, ratings, files) for a review; the
 * result carries the rating the caller keeps for the confirmation screen. [reviewBase] is the
 * optional review token of the order line.
 */
interface Marker {
    suspend fun submitAttachments(
        reviewId: String,
        reviewBase: String?,
        clickedProductContext: ReviewSource,
        questions: List<ReviewCriterion>,
    ): Result<Double>
}
