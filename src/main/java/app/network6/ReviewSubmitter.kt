/*
 * Submits a review through the repository and maps functional errors to domain errors, with status
 * 401 becoming NotAuthenticatedError and 403 becoming AuthenticationMismatch.
 */
package app.network6

import app.review6.ReviewSource as ClickedProductContext
import app.review6.NoReviewBase
import app.review6.ReviewBase
import app.review6.ReviewResponse
import com.jalnerio.data.models.common.error.FunctionalErrors
import com.jalnerio.features.ecommerce.reviews.collection.domain.AuthenticationMismatch
import com.jalnerio.features.ecommerce.reviews.collection.domain.NotAuthenticatedError
import review.forms.UserRepository

internal class ReviewSubmitter(
  private val reviewsRepository: UserRepository,
) : FetchReviewCollectionUseCase {
  override suspend fun submitReview(
    orderId: String,
    productId: String,
    clickedProductContext: ClickedProductContext,
    claimId: ReviewBase,
  ): Result<ReviewResponse> {
    // True only when the review was opened from a solved claim and a real claim base is given; for
    // example, SOLVED_CLAIM with NoReviewBase gives false.
    val isSolvedClaim = clickedProductContext == ClickedProductContext.SOLVED_CLAIM && claimId != NoReviewBase
    var result = reviewsRepository.submitReview(orderId, productId, isSolvedClaim, clickedProductContext)
    val error = result.exceptionOrNull()
    // With no else branch, other failures, including FunctionalErrors with other statuses, are
    // returned unchanged.
    when {
      error == null -> {
        // success: the result is returned as is
      }

      error is FunctionalErrors && (error as FunctionalErrors).status == 401 -> {
        result = Result.failure(NotAuthenticatedError())
      }

      error is FunctionalErrors && (error as FunctionalErrors).status == 403 -> {
        result = Result.failure(AuthenticationMismatch())
      }
    }

    return result
  }
}
