/*
 * Turns answered review questions into answer objects and passes them, with the review id, the
 * base and the source's name, to the repository's attachment submission, whose result is returned
 * directly.
 */
package app.network6

import app.review6.ReviewSource as ClickedProductContext
import app.review6.FileAnswer
import app.review6.FileUploadQuestion
import app.review6.RatingAnswer
import app.review6.RatingBarQuestion
import app.review6.ReviewCriterion
import app.review6.TextAnswer
import app.review6.TextAreaQuestion
import review.forms.UserRepository

class ReviewAttachmentSubmitter(
  private val reviewsRepository: UserRepository,
) : Marker {
  override suspend fun submitAttachments(
    reviewId: String,
    reviewBase: String?,
    clickedProductContext: ClickedProductContext,
    questions: List<ReviewCriterion>,
  ) = reviewsRepository.submitAttachments(
    reviewId,
    reviewBase,
    clickedProductContext.sourceName,
    questions.mapNotNull {
      // Unanswered text and rating questions give null and are dropped by mapNotNull, while a file
      // upload question always yields an answer; ratings are sent as Float.
      when (it) {
        is TextAreaQuestion -> it.value?.let { answer -> TextAnswer(it.questionId, answer) }
        is RatingBarQuestion -> it.rating?.let { rating ->
          RatingAnswer(
            rating = rating.toFloat(),
            questionId = it.questionId,
          )
        }

        is FileUploadQuestion -> FileAnswer(questionId = it.questionId, files = it.value.images)
      }
    },
  )
}
