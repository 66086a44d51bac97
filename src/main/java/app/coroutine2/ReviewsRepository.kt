/*
 * Declares the suspend calls for product reviews: listings, a summary, averages, a distribution, a
 * translation, a review collection and a two-step file upload. Every call returns a Result, so
 * callers handle failure through that value rather than through the signature's exceptions.
 * JvmName keeps each JVM method name equal to its Kotlin name, and the suppression is what lets
 * the annotation sit on these interface members.
 */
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
    /**
     * Result<Unit> carries only success or the failure. The body type is the acknowledge
     * counterpart of the preflight body that prepareFileUpload takes.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("acknowledgeFileUpload")
    suspend fun acknowledgeFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadAcknowledgeBody): Result<Unit>
    /**
     * Unlike getProductReviewsWithFilters, this takes no productId. The rating bounds, sort, set,
     * offset and limit are all nullable, and offset is a String while limit is an Int.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviews")
    suspend fun getProductReviews(authToken: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?): Result<ApiProductReviews>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviewsWithFilters")
    suspend fun getProductReviewsWithFilters(authToken: String, productId: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?): Result<ApiProductReviews>
    /**
     * Returns one summary object for the product, whereas the average-for-details and distribution
     * calls return lists.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviewsSummary")
    suspend fun getProductReviewsSummary(authToken: String, productId: String): Result<ApiProductReviewsSummary>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewCollection")
    suspend fun getReviewCollection(authToken: String, productId: String, reviewId: String): Result<ApiReviewCollection>
    /**
     * This is the only call without an authToken, needing just the review id and the target
     * locale.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewTranslation")
    suspend fun getReviewTranslation(reviewId: String, translationLocale: String): Result<ApiProductReview>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewsAverageForDetails")
    suspend fun getReviewsAverageForDetails(authToken: String, productId: String): Result<List<ApiReviewsAverageRateForDetail>>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewsDistribution")
    suspend fun getReviewsDistribution(authToken: String, productId: String): Result<List<ApiReviewsDistribution>>
    /**
     * Returns the preflight response type imported from app.serialization under the alias
     * ReviewUploadPreflightResponse.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("prepareFileUpload")
    suspend fun prepareFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadPreflightBody): Result<ReviewUploadPreflightResponse>
    /**
     * Sends a collection request and gets back an ApiAverageRate rather than the stored
     * collection.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("postReviewCollection")
    suspend fun postReviewCollection(authToken: String, productId: String, request: ApiReviewCollectionBodyRequest): Result<ApiAverageRate>
}
