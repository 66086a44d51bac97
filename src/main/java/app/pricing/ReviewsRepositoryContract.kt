package app.pricing

import app.review5.ProductReview
import app.review5.ReviewsAverageRateForDetail
import app.review5.ReviewsDistribution
import app.review5.ReviewsSummary

/**
 * Reviews of a product as the reviews use cases read them. The language arguments are the market
 * language when the reviews must be given in (translationLanguage) or limited to (originLanguage)
 * it, null otherwise.
 */
interface ReviewsRepositoryContract {

    suspend fun getProductReviews(
        productId: String,
        originLanguage: String?,
        translationLanguage: String?,
        reviewsQueryParams: ReviewsQueryParams,
    ): Result<List<ProductReview>>

    suspend fun getReviewsSummary(productId: String, translationLanguage: String?): Result<ReviewsSummary>

    /** One review, translated to [locale]. */
    suspend fun getReview(reviewId: String, locale: String): Result<ProductReview>

    suspend fun getAverageRates(productId: String, originLanguage: String?): Result<List<ReviewsAverageRateForDetail>>

    suspend fun getDistributions(productId: String, translationLanguage: String?): Result<List<ReviewsDistribution>>
}
