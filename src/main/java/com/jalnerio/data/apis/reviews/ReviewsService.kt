/*
 * Declares Retrofit suspend endpoints for two review flows: reading a product's reviews and, keyed
 * by an order line UUID, running the review collection. The product-side calls cover the paged
 * list, the translation of a single review, the rating distribution, per-detail averages and a
 * summary. Product-side read calls take the product id in the path and an optional locale. The
 * order-line calls take an optional authToken query and carry the RequiresAuth annotation. Each
 * result is typed as ApiResult of its response model, and the attachment preflight and acknowledge
 * paths sit under the same order-line review path as the answer post.
 */
package com.jalnerio.data.apis.reviews

import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import auth.Authenticated as RequiresAuth
import com.jalnerio.data.apis.core.model.ApiResult
import com.jalnerio.data.apis.file.upload.body.FileUploadAcknowledgeBody
import com.jalnerio.data.apis.file.upload.body.FileUploadPreflightBody
import com.jalnerio.data.apis.file.upload.response.FileUploadPreflightResponse
import com.jalnerio.data.apis.reviews.model.collection.ApiAverageRate
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionBodyRequest
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReview
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReviews
import com.jalnerio.data.apis.reviews.model.listing.ApiProductReviewsSummary
import com.jalnerio.data.apis.reviews.model.listing.ApiReviewsAverageRateForDetail
import com.jalnerio.data.apis.reviews.model.listing.ApiReviewsDistribution
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface ReviewsService {
    /**
     * Retrofit leaves null optional arguments out of the query string, so only orderBy is always
     * sent, and afterReviewId goes out under the cursor key. For example, minRate = 4f and maxRate
     * = 5f add global_rate__gte=4.0&global_rate__lte=5.0.
     */
    @GET("reviews/products/{productId}/reviews")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getProductReviews(
        @Path("productId") productId: String,
        @Query("cursor") afterReviewId: String? = null,
        @Query("order_by") orderBy: String,
        @Query("global_rate__gte") minRate: Float? = null,
        @Query("global_rate__lte") maxRate: Float? = null,
        @Query("locale") locale: String? = null,
        @Query("source") source: String? = null,
        @Query("page_size") pageSize: Int? = null,
        @Query("translation_locale") translationLocale: String? = null,
    ): ApiResult<ApiProductReviews>

    /**
     * Fetches one review by id under the v2 path, with no product id; translation_locale is always
     * sent because it is non-null here.
     */
    @GET("reviews/v2/products/reviews/{reviewId}")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getReviewTranslation(
        @Path("reviewId") reviewId: String,
        @Query("translation_locale") translationLocale: String,
    ): ApiResult<ApiProductReview>

    /**
     * Returns a list rather than a single object; a null locale is dropped from the query.
     */
    @GET("reviews/products/{productId}/reviews/distributions")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getReviewsDistribution(
        @Path("productId") productId: String,
        @Query("locale") locale: String? = null,
    ): ApiResult<List<ApiReviewsDistribution>>

    @GET("reviews/products/{productId}/reviews/details-summary")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getReviewsAverageForDetails(
        @Path("productId") productId: String,
        @Query("locale") locale: String? = null,
    ): ApiResult<List<ApiReviewsAverageRateForDetail>>

    @GET("reviews/products/{productId}/reviews-summary")
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getProductReviewsSummary(
        @Path("productId") productId: String,
        @Query("locale") locale: String? = null,
    ): ApiResult<ApiProductReviewsSummary>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so path segments in
     * the base URL are not kept, unlike the relative read paths above. Source is required, while
     * authToken is sent only when non-null.
     */
    @GET("/reviews/sales-order-item/{orderLineUUID}/review-collection")
    @RequiresAuth
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun getReviewCollection(
        @Path("orderLineUUID") orderLineUUID: String,
        @Query("authToken") authToken: String? = null,
        @Query("source") source: String,
    ): ApiResult<ApiReviewCollection>

    /**
     * Sends the collected answers as the JSON body and gets back the resulting average rate.
     */
    @POST("/reviews/v3/sales-order-item/{orderLineUUID}/review")
    @RequiresAuth
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun postReviewCollection(
        @Path("orderLineUUID") orderLineUUID: String,
        @Query("authToken") authToken: String? = null,
        @Body body: ApiReviewCollectionBodyRequest,
    ): ApiResult<ApiAverageRate>

    @POST("/reviews/v1/sales-order-item/{orderLineUUID}/review/attachment")
    @RequiresAuth
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun preflightFileUpload(
        @Path("orderLineUUID") orderLineUUID: String,
        @Query("authToken") authToken: String? = null,
        @Body body: FileUploadPreflightBody,
    ): ApiResult<FileUploadPreflightResponse>

    /**
     * Returns Unit, so a successful acknowledge carries no payload.
     */
    @POST("/reviews/v1/sales-order-item/{orderLineUUID}/review/attachment/ack")
    @RequiresAuth
    @AreaAnnotation(FeatureArea.COMMUNITY)
    public suspend fun acknowledgeFileUpload(
        @Path("orderLineUUID") orderLineUUID: String,
        @Query("authToken") authToken: String? = null,
        @Body body: FileUploadAcknowledgeBody,
    ): ApiResult<Unit>
}
