package review.forms

import app.coroutine2.ReviewsRepository
import app.review.ApiReviewCollectionAnswerFileItem
import app.review.ValueComment
import app.review.ValueFileUpload
import app.review6.FileAnswer
import app.review6.FileUploadQuestion
import app.review6.RatingAnswer
import app.review6.RatingBarQuestion
import app.review6.ReviewAnswer
import app.review6.ReviewCollectionStep
import app.review6.ReviewCriterion
import app.review6.ReviewProductInfo
import app.review6.ReviewResponse
import app.review6.ReviewSource
import app.review6.TextAnswer
import app.review6.TextAreaQuestion
import app.review6.UploadedFiles
import answers.AnswerType
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswersBody
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionBodyRequest
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionAnswerRatingBar
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollectionAnswerTextArea
import review.ValueRate
import app.mapper.FileToUpload
import app.review.ApiReviewCollectionUploadAcknowledgeBody
import app.review.ApiReviewCollectionUploadPreflightBody
import app.rules.ReviewRule
import rules.FileUploadResponse

/**
 * The review collection's repository over the reviews API (ReviewsRepository): the form of an order
 * line and the answers of its steps. Guess: the class is lost (its Java frames, ReviewContinuationA
 * to D, are another version's); written from UserRepository's callers and the API's models.
 */
class ReviewFormRepository(
    private val remoteDataSource: ReviewsRepository,
) : UserRepository {

    override suspend fun submitReview(
        orderId: String,
        token: String,
        isSolvedClaim: Boolean,
        source: ReviewSource,
    ): Result<ReviewResponse> =
        // The service's parameters are the order line, its review token and the source.
        remoteDataSource.getReviewCollection(orderId, token, source.sourceName).map { it.toReviewResponse() }

    override suspend fun submitAttachments(
        reviewId: String,
        token: String?,
        source: String,
        answers: List<ReviewAnswer>,
    ): Result<Double> =
        remoteDataSource.postReviewCollection(
            reviewId,
            token.orEmpty(),
            ApiReviewCollectionBodyRequest(source, answers.map { it.toBody() }),
        ).map { it.averageRate }

    /** The preflight of an attachment (as the other version's ReviewRepository.fetchReviewCollection). */
    override suspend fun uploadFile(answerId: String, productId: String, file: FileToUpload, rule: ReviewRule): Result<FileUploadResponse> =
        remoteDataSource.prepareFileUpload(
            answerId,
            productId,
            ApiReviewCollectionUploadPreflightBody(file.filename, file.fileSize, file.mimetype, rule.ruleName),
        ).map { FileUploadResponse(it.handle, it.handle, it.url, it.fields) }

    /** The acknowledgement of an attachment, "success" or "failed" (as ReviewRepository.sendFeedback). */
    override suspend fun uploadFileToJSM(answerId: String, productId: String, handle: String, isUploaded: Boolean, response: Any?): Result<Any?> =
        remoteDataSource.acknowledgeFileUpload(
            answerId,
            productId,
            ApiReviewCollectionUploadAcknowledgeBody(handle, if (isUploaded) "success" else "failed", null),
        )

    private fun ReviewAnswer.toBody(): ApiReviewCollectionAnswersBody =
        ApiReviewCollectionAnswersBody(
            questionId.formattedName,
            when (this) {
                is TextAnswer -> ValueComment(comment)
                is RatingAnswer -> ValueRate(rating)
                is FileAnswer -> ValueFileUpload(ArrayList(files.map { ApiReviewCollectionAnswerFileItem(it.fileName, it.id) }))
            },
        )

    /** The form's steps with their questions, each filled with the answer already given to it. */
    private fun ApiReviewCollection.toReviewResponse(): ReviewResponse {
        val comments = answers.filterIsInstance<ApiReviewCollectionAnswerTextArea>().associate { it.questionId to it.value.comment }
        val ratings = answers.filterIsInstance<ApiReviewCollectionAnswerRatingBar>().associate { it.questionId to it.value.rate }
        return ReviewResponse(
            ReviewProductInfo(product.title, product.imageURL),
            steps.map { step ->
                val questions = step.questions.mapNotNull<_, ReviewCriterion> { question ->
                    when (question.type) {
                        AnswerType.TEXTAREA -> TextAreaQuestion(question.id, question.required, comments[question.id])
                        AnswerType.RATING_BAR -> RatingBarQuestion(question.id, question.required, ratings[question.id])
                        AnswerType.FILE_UPLOAD ->
                            FileUploadQuestion(question.id, question.required, UploadedFiles(emptyList(), emptyList(), emptyMap()))
                        // A question of a type this version does not know is left out.
                        AnswerType.UNKOWN -> null
                    }
                }
                ReviewCollectionStep(step.id, ArrayList(questions))
            },
        )
    }
}
