/*
 * Turns user, listing and review inputs into calls on the remote reviews source and returns its
 * kotlin Result, mapped to domain values where needed. Each method makes one suspended remote
 * call. No state is kept between calls apart from the injected source, so the methods can be
 * called in any order.
 */
package review.forms

import app.coroutine2.ReviewsRepository
import app.mapper.FileToUpload
import app.review.ApiReviewCollectionUploadAcknowledgeBody
import app.review6.ReviewSource
import app.rules.ReviewRule

class ReviewRepository(
    private val remoteDataSource: ReviewsRepository
) : UserRepository {

    /**
     * Only sourceScreen.sourceName reaches the remote call. A failure passes through map
     * unchanged, while an exception thrown by toReviewCollectionDomain propagates instead of
     * becoming a failure.
     */
    suspend fun fetchAverageRateFromSource(
        userId: String,
        listingId: String,
        onVisibleScreen: Boolean,
        sourceScreen: ReviewSource
    ) = remoteDataSource
        .getReviewsAverageForDetails(userId, listingId, sourceScreen.sourceName)
        .map { it.toReviewCollectionDomain(onVisibleScreen) }

    suspend fun fetchAverageRate(
        userId: String,
        listingId: String,
        reviewSource: String,
        selectedAnswer: ArrayList<AnswerId>
    ): Result<Double> {
        // The review source string and the selected answers become the request body, and only
        // averageRate is kept from the response.
        return remoteDataSource
            .postReviewCollection(userId, listingId, reviewSource.toReviewCollectionBody(selectedAnswer))
            .map { it.averageRate }
    }

    suspend fun fetchReviewCollection(
        userId: String,
        listingId: String,
        fileToUpload: FileToUpload,
        reviewRule: ReviewRule
    ): Result<ReviewRule> {
        // The fold keeps a failure with its original error and converts a success with
        // toRuleModel; an exception thrown inside toRuleModel escapes rather than turning into a
        // failure.
        return remoteDataSource
            .prepareFileUpload(
                userId,
                listingId,
                fileToUpload.toCheckResult(reviewRule)
            )
            .fold(
                onSuccess = { reviewUploadPreflightResponse ->
                    Result.success(
                        reviewUploadPreflightResponse.toRuleModel()
                    )
                },
                onFailure = { error ->
                    Result.failure(error)
                }
            )
    }

    /**
     * isFileValid is sent as the status string "success" or "failed"; handle and validationErrors
     * are passed through unchanged, and the return type is whatever acknowledgeFileUpload returns.
     */
    suspend fun sendFeedback(
        userId: String,
        listingId: String,
        handle: String,
        isFileValid: Boolean,
        validationErrors: Map<String, String>
    ) = remoteDataSource.acknowledgeFileUpload(
        userId,
        listingId,
        ApiReviewCollectionUploadAcknowledgeBody(
            uploadHandle = handle,
            status = if (isFileValid) "success" else "failed",
            validationErrors = validationErrors
        )
    )
}
