package reviews.data

import app.review5.ReviewsAverageRateForDetail

/**
 * Fetches the average rate of each review aspect of a product for the current market.
 */
interface ReviewsByMarketFetcherContract {
    suspend fun fetch(productId: String): Result<List<ReviewsAverageRateForDetail>>
}
