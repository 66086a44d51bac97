/*
 * Fetches review data from RemoteDataSource and converts each response into domain models through
 * the app.common mappers, keeping the Result wrapper. A failed call passes its failure through
 * unchanged, since only the success value is mapped. Lists of averages and distributions drop
 * entries whose mapper returns null, while product reviews are mapped one to one.
 */
package app.pricing

import app.common.toAverageRate
import app.common.toDistribution
import app.common.toReview
import app.common.toSummary
import app.remote.RemoteDataSource
import app.review.Review
import app.review.ReviewAverageRate
import app.review.ReviewDistribution
import app.review.ReviewSummary

class ReviewsRepository(
    private val remoteDataSource: RemoteDataSource
) : BaseViewModel2 {

    override suspend fun getProductReviews(
        locale: String,
        country: String,
        productId: String?,
        queryParams: ReviewsQueryParams
    ): Result<List<Review>> {
        // Unpacks the query parameters into separate arguments beside the caller's locale, country
        // and nullable productId; only the listing's results are kept, each becoming one Review in
        // the same order.
        return remoteDataSource.getProductReviews(
            locale = locale,
            sortOption = queryParams.sortOption,
            minRate = queryParams.minRate,
            maxRate = queryParams.maxRate,
            source = queryParams.source,
            country = country,
            productId = productId,
            pageSize = queryParams.pageSize
        ).map { listing ->
            listing.results.map { apiReview ->
                apiReview.toReview()
            }
        }
    }

    override suspend fun getReviewsSummary(
        locale: String,
        country: String
    ): Result<ReviewSummary> {
        return remoteDataSource.getProductReviewsSummary(
            locale = locale,
            country = country
        ).map { it.toSummary() }
    }

    override suspend fun getReview(locale: String, country: String): Result<Review> {
        return remoteDataSource.getReviewTranslation(
            locale = locale,
            country = country
        ).map { it.toReview() }
    }

    override suspend fun getAverageRates(
        locale: String,
        country: String
    ): Result<List<ReviewAverageRate>> {
        return remoteDataSource.getReviewsAverageForDetails(locale, country).map { average ->
            average.mapNotNull {
                // mapNotNull skips entries whose conversion yields null, so e.g. three raw
                // averages with one unconvertible give a list of two.
                it.toAverageRate()
            }
        }
    }

    override suspend fun getDistributions(
        locale: String,
        country: String
    ): Result<List<ReviewDistribution>> {
        return remoteDataSource.getReviewsDistribution(locale, country).map { distribution ->
            distribution.mapNotNull {
                it.toDistribution()
            }
        }
    }

}
