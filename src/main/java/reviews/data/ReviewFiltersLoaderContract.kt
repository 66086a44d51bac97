package reviews.data

import app.review5.ReviewsDistribution

/**
 * Loads the rating filters of a product's reviews: the count of reviews in each rating range.
 */
interface ReviewFiltersLoaderContract {
    suspend fun load(productId: String): Result<List<ReviewsDistribution>>
}
