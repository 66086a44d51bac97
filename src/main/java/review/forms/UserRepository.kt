package review.forms

import app.review6.ReviewAnswer
import app.review6.ReviewResponse
import app.review6.ReviewSource
import app.mapper.FileToUpload
import app.rules.ReviewRule
import rules.FileUploadResponse

/**
 * The review collection's data: the form of an order line and the answers of a step. Guess: the
 * interface is lost; its members are those its built callers use (ReviewSubmitter,
 * ReviewAttachmentSubmitter, ReviewUploadViewModel).
 */
interface UserRepository {
    /** The review form of order line [orderId], opened with review token [token]. */
    suspend fun submitReview(
        orderId: String,
        token: String,
        isSolvedClaim: Boolean,
        source: ReviewSource,
    ): Result<ReviewResponse>

    /** Sends the [answers] of one step of order line [reviewId]'s review; gives the average rate. */
    suspend fun submitAttachments(
        reviewId: String,
        token: String?,
        source: String,
        answers: List<ReviewAnswer>,
    ): Result<Double>

    /**
     * Announces [file] as an attachment of order line [answerId]'s review (review token [productId])
     * under [rule]; gives where to send it (ReviewUploadViewModel.upload).
     */
    suspend fun uploadFile(answerId: String, productId: String, file: FileToUpload, rule: ReviewRule): Result<FileUploadResponse>

    /** Tells whether the file announced as [handle] was sent ([isUploaded]); [response] is the upload's answer. */
    suspend fun uploadFileToJSM(answerId: String, productId: String, handle: String, isUploaded: Boolean, response: Any?): Result<Any?>

}
