package review.forms

import app.review6.ReviewAnswer
import app.review6.ReviewResponse
import app.review6.ReviewSource

/**
 * The review collection's data: the form of an order line and the answers of a step. Guess: the
 * interface is lost; its members are those its built callers use (ReviewSubmitter,
 * ReviewAttachmentSubmitter).
 */
interface UserRepository {
    /** The review form of order line [orderId], opened with review token [token]. */
    suspend fun submitReview(
        orderId: String,
        token: String,
        isSolvedClaim: Boolean,
        source: ReviewSource,
    ): Result<ReviewResponse>

    /** Sends the [answers] of one step of order line [reviewId]'s review; gives the average rate. */
    suspend fun submitAttachments(
        reviewId: String,
        token: String?,
        source: String,
        answers: List<ReviewAnswer>,
    ): Result<Double>

}
