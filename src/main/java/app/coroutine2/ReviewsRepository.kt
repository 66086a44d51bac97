package app.coroutine2

import app.review.ApiReviewCollectionUploadAcknowledgeBody
import app.review.ApiReviewCollectionUploadPreflightBody
import app.serialization.ApiReviewUploadPreflightResponse as ReviewUploadPreflightResponse
import com.jalnerio.data.apis.reviews.model.collection.ApiAverageRate
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionBodyRequest
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReview
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReviews
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReviewsSummary
import com.jalnerio.data.apis.reviews.model.listing.ApiReviewsAverageRateForDetail
import com.jalnerio.data.apis.reviews.model.listing.ApiReviewsDistribution

/**
 * The reviews calls of the reviews service, as Results (ReviewsRepositoryImpl).
 */
interface ReviewsRepository {
    suspend fun acknowledgeFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadAcknowledgeBody): Result<Unit>
    suspend fun getProductReviews(authToken: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?): Result<ApiProductReviews>
    suspend fun getProductReviewsWithFilters(authToken: String, productId: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?): Result<ApiProductReviews>
    suspend fun getProductReviewsSummary(authToken: String, productId: String): Result<ApiProductReviewsSummary>
    suspend fun getReviewCollection(authToken: String, productId: String, reviewId: String): Result<ApiReviewCollection>
    suspend fun getReviewTranslation(reviewId: String, translationLocale: String): Result<ApiProductReview>
    suspend fun getReviewsAverageForDetails(authToken: String, productId: String): Result<List<ApiReviewsAverageRateForDetail>>
    suspend fun getReviewsDistribution(authToken: String, productId: String): Result<List<ApiReviewsDistribution>>
    suspend fun prepareFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadPreflightBody): Result<ReviewUploadPreflightResponse>
    suspend fun postReviewCollection(authToken: String, productId: String, request: ApiReviewCollectionBodyRequest): Result<ApiAverageRate>
}
