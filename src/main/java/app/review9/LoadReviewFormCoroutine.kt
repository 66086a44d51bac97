/*
 * Loads the review questionnaire for the navigation's order line into the view model, or publishes
 * an error state. run first shows loading, then fetches the form and stores the first step id, the
 * steps keyed by id, the header and the initial step. On success it refreshes the UI. Any failure
 * other than cancellation becomes an ErrorState chosen by the error type and is then logged.
 */
package app.review9

import androidx.lifecycle.viewModelScope
import app.logging.util.logError
import app.review6.ReviewResponse
import com.jalnerio.features.ecommerce.reviews.collection.domain.AuthenticationMismatch
import com.jalnerio.features.ecommerce.reviews.collection.domain.NotAuthenticatedError
import commonresources.R
import errorstate.ErrorAction
import app.review9.ErrorState
import kotlinx.coroutines.launch
import logtags.LogTag
import kotlin.coroutines.cancellation.CancellationException

// This version's body (the other version's is in LostLoadReviewFormCoroutine.kt).
internal class LoadReviewFormCoroutine(
    private val viewModel: ReviewCollectionViewModel,
) {
    suspend fun run() {
        viewModel.errorFlow.value = LoadingState
        // Beyond a failed Result, this also catches a response that is not a ReviewResponse and
        // first() on a form with no steps. These reach the generic error branch.
        val e: Throwable? = runCatching {
            // The form of the order line (the review collection use case maps 401 and 403 to the
            // two authentication errors below).
            val navParam = viewModel.navParam
            val questionnaire = viewModel.fetchReviewCollection.submitReview(
                navParam.orderLineUUID.value,
                // Guess: a form opened without a token asks with an empty one.
                navParam.token.orEmpty(),
                navParam.source,
                navParam.origin,
            ).getOrThrow() as ReviewResponse

            viewModel.currentStep = questionnaire.steps.first().stepId
            // Steps are stored in insertion order, so index-based navigation follows the form.
            viewModel.questionsByStep =
                questionnaire.steps.associateTo(LinkedHashMap()) { it.stepId to it.questions.toMutableList() }
            viewModel.orderLine = questionnaire.header
            // A step named by the navigation is opened directly.
            ReviewCollectionViewModel.selectInitialStep(viewModel, ArrayList(questionnaire.steps))
        }.exceptionOrNull()
        // runCatching also catches CancellationException; rethrowing it stops a cancelled scope
        // from showing an error state.
        if (e is CancellationException) throw e
        if (e == null) {
            // The step header is refreshed only on success.
            viewModel.refreshUiState(updateStepHeader = true)
        } else {
            // let is called without ?., so the block runs even with no logged user, and
            // userAddress is then null.
            viewModel.getLoggedUser()?.email.let { userAddress ->
                val retry = { viewModel.viewModelScope.launch { LoadReviewFormCoroutine(viewModel).run() }; Unit }
                val resources = viewModel.mapper.resources
                // NotAuthenticatedError and AuthenticationMismatch get no action, so only the
                // generic state offers retry. The mismatch message is formatted with the user's
                // address.
                viewModel.errorFlow.value = ErrorState(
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
            // Logged after the error state is set, for every non-cancellation failure.
            LogTag.ReviewCollection.logError("Error while fetching details", e)
        }
    }
}
