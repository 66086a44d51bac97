package reviews.data

import app.review5.ProductReview

/**
 * Fetches the review to show for a product from the reviews that come from solved claims; null
 * when there is none.
 */
interface SolvedClaimReviewsFetcherContract {
    suspend fun fetch(productId: String): ProductReview?
}
