package app.network6

import app.review6.ReviewBase
import app.review6.ReviewSource

/**
 * Submits a new review for an order line's product; [claimId] tells whether it follows a solved
 * claim.
 */
interface FetchReviewCollectionUseCase {
    suspend fun submitReview(
        orderId: String,
        productId: String,
        clickedProductContext: ReviewSource,
        claimId: ReviewBase,
    ): Result<Any?>
}
