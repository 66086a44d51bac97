/*
 * Implements ReviewsRepository by forwarding each call to ReviewsService and converting the
 * response with toResult(). Most methods pass their arguments straight through. The two
 * file-upload methods instead repackage review-specific bodies into the generic file-upload
 * request types, and the preflight also flattens its response. The class holds no state beyond the
 * injected service.
 */
package app.coroutine2

import app.review.ApiReviewCollectionUploadAcknowledgeBody
import app.review.ApiReviewCollectionUploadPreflightBody
import app.serialization.ApiReviewUploadPreflightResponse as ReviewUploadPreflightResponse
import com.jalnerio.data.apis.file.upload.body.FileMetadata
import com.jalnerio.data.apis.file.upload.body.FileUploadAcknowledgeBody
import com.jalnerio.data.apis.file.upload.body.FileUploadAcknowledgeUploadBody
import com.jalnerio.data.apis.file.upload.body.FileUploadAcknowledgeUploadInfoBody
import com.jalnerio.data.apis.file.upload.body.FileUploadPreflightBody
import com.jalnerio.data.apis.reviews.ReviewsService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionBodyRequest

class ReviewsRepositoryImpl(private val service: ReviewsService) : ReviewsRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("acknowledgeFileUpload")
    override suspend fun acknowledgeFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadAcknowledgeBody) =
        this.service.acknowledgeFileUpload(
            authToken,
            productId,
            FileUploadAcknowledgeBody(
                FileUploadAcknowledgeUploadBody(
                    body.handle,
                    body.status,
                    body.headers?.let { FileUploadAcknowledgeUploadInfoBody(it) },
                ),
            ),
        ).toResult()

    /**
     * Calls the same service endpoint as getProductReviewsWithFilters, but with a null product id.
     * The parameters are reordered: the repository takes sortBy, set, offset, limit, while the
     * service receives set, sortBy, limit, offset. Swapping positions here would silently mix up
     * the query values.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviews")
    override suspend fun getProductReviews(authToken: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?) =
        this.service.getProductReviews(authToken, null, locale, minRating, maxRating, set, sortBy, limit, offset).toResult()

    /**
     * Identical to getProductReviews except that productId is forwarded instead of null, with the
     * same argument reordering.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviewsWithFilters")
    override suspend fun getProductReviewsWithFilters(authToken: String, productId: String, locale: String, minRating: Float?, maxRating: Float?, sortBy: String?, set: String?, offset: String?, limit: Int?) =
        this.service.getProductReviews(authToken, productId, locale, minRating, maxRating, set, sortBy, limit, offset).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getProductReviewsSummary")
    override suspend fun getProductReviewsSummary(authToken: String, productId: String) =
        this.service.getProductReviewsSummary(authToken, productId).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewCollection")
    override suspend fun getReviewCollection(authToken: String, productId: String, reviewId: String) =
        this.service.getReviewCollection(authToken, productId, reviewId).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewTranslation")
    override suspend fun getReviewTranslation(reviewId: String, translationLocale: String) =
        this.service.getReviewTranslation(reviewId, translationLocale).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewsAverageForDetails")
    override suspend fun getReviewsAverageForDetails(authToken: String, productId: String) =
        this.service.getReviewsAverageForDetails(authToken, productId).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getReviewsDistribution")
    override suspend fun getReviewsDistribution(authToken: String, productId: String) =
        this.service.getReviewsDistribution(authToken, productId).toResult()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("prepareFileUpload")
    override suspend fun prepareFileUpload(authToken: String, productId: String, body: ApiReviewCollectionUploadPreflightBody): Result<ReviewUploadPreflightResponse> {
        // Only name, size, mime type and rule name come from the review body; the fifth
        // FileMetadata argument is always null.
        val fileUploadPreflightBody = FileUploadPreflightBody(
            FileMetadata(
                body.fileName,
                body.fileSize,
                body.mimeType,
                body.ruleName,
                null,
            ),
        )
        // A failed result is passed through unchanged; only a successful response is mapped.
        return this.service.preflightFileUpload(authToken, productId, fileUploadPreflightBody).toResult().map { response ->
            val data = response.data
            // Flattens data.form into top-level url and fields next to the handle, so callers do
            // not see the service's nested envelope.
            ReviewUploadPreflightResponse(
                handle = data.handle,
                url = data.form.url,
                fields = data.form.fields,
            )
        }
    }

    /**
     * The request body is sent as given, with no conversion.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("postReviewCollection")
    override suspend fun postReviewCollection(authToken: String, productId: String, request: ApiReviewCollectionBodyRequest) =
        this.service.postReviewCollection(authToken, productId, request).toResult()
}
