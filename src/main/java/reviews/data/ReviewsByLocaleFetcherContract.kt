package reviews.data

import app.review5.ReviewsSummary

/**
 * Fetches the review summary of a product.
 */
interface ReviewsByLocaleFetcherContract {
    suspend fun fetchReviews(productId: String): Result<ReviewsSummary>
}
