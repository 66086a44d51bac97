/*
 * Loads the review form into ReviewCollectionViewModel and moves its screen from loading to either
 * the form or an error. run publishes LoadingState, fetches the questionnaire for the nav params,
 * then seeds the view model's current step, questions per step and header before loadAttachments
 * and updateProgress run, so those two calls see the new steps. Cancellation is rethrown. Any
 * other failure becomes an ErrorState picked by the error's type and is then logged.
 */
package app.review9

import app.logging.util.logError
import com.jalnerio.features.ecommerce.reviews.collection.domain.AuthenticationMismatch
import com.jalnerio.features.ecommerce.reviews.collection.domain.NotAuthenticatedError
import commonresources.R
import errorstate.ErrorAction
import app.review9.ErrorState
import logtags.LogTag
import kotlin.coroutines.cancellation.CancellationException

// Other version's body (its view model had getReviewCollectionUseCase, productId/questionnaireId/rating
// params, stepHeader, loadAttachments, updateProgress, showForm, loadPage and errorMapper); kept out of
// the build as the record. LoadReviewFormCoroutine.kt has this version's.
internal class LostLoadReviewFormCoroutine(
    private val viewModel: ReviewCollectionViewModel,
) {
    suspend fun run() {
        viewModel.lastScreenEvent.value = LoadingState
        val e: Throwable? = runCatching {
            val questionnaire = viewModel.getReviewCollectionUseCase.fetchReviewCollection(
                productReference = viewModel.navParam.productId,
                questionnaireId = viewModel.navParam.questionnaireId,
                source = viewModel.navParam.source,
                rating = viewModel.navParam.rating,
            ).getOrThrow()

            // first() throws NoSuchElementException on a form without steps, and that failure
            // lands in the generic error branch, which offers a retry.
            viewModel.currentStep = questionnaire.steps.first().stepId
            viewModel.questionsByStep =
                questionnaire.steps.associate { it.stepId to it.questions }.toMutableMap()
            viewModel.stepHeader = questionnaire.header
            viewModel.loadAttachments(questionnaire.steps)
            viewModel.updateProgress()
        }.exceptionOrNull()
        // runCatching also catches the CancellationException of a cancelled coroutine. Rethrowing
        // it here keeps a cancelled load from ending on an error screen.
        if (e is CancellationException) throw e
        if (e == null) {
            viewModel.showForm(true)
        } else {
            viewModel.getLoggedUser()?.email.let { userAddress ->
                val retry = viewModel::loadPage
                val resources = viewModel.errorMapper.resources
                // NotAuthenticatedError and AuthenticationMismatch get no action, so only the
                // generic case offers a retry. The mismatch message is formatted with the logged
                // user's email.
                viewModel.lastScreenEvent.value = ErrorState(
                    when (e) {
                        is NotAuthenticatedError -> ErrorStateDetails(
                            title = resources.getString(R.string.review_form_error_401_title),
                            message = resources.getString(R.string.review_form_error_401_message),
                            action = null,
                        )
                        is AuthenticationMismatch -> ErrorStateDetails(
                            title = resources.getString(R.string.review_form_error_403_title),
                            message = resources.getString(
                                R.string.review_form_error_403_message,
                                userAddress,
                            ),
                            action = null,
                        )
                        else -> ErrorStateDetails(
                            title = resources.getString(R.string.error_state_card_title),
                            message = resources.getString(R.string.error_state_card_subtitle),
                            action = ErrorAction(
                                text = resources.getString(R.string.error_state_card_cta),
                                action = retry,
                            ),
                        )
                    },
                )
            }
            LogTag.ReviewCollection.logError("Error while fetching details", e)
        }
    }
}
