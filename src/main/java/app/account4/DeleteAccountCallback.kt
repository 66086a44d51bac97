/*
 * Handles the two buttons of the delete-account confirmation dialog, working directly on the state
 * of DeleteAccountViewModel. On confirm, it logs a tap and turns on the button's loading flag. It
 * then runs the deletion reducer in viewModelScope, picks a toast, error or navigation from the
 * result's type, and turns the flag off again. On cancel, it logs a different tap and posts a null
 * navigation with no deletion call. It reads resources, textState, navigationEvents, deleteAccount
 * and toastNavProvider, all owned by the view model.
 */
package app.account4

import androidx.lifecycle.viewModelScope
import account.deletion.DeleteAccountUiState
import app.account.deletion.AccountDeletionFailDestinationProxy
import app.account.deletion.DelegatingDestination
import app.account3.IdleState
import app.account3.LoadingState
import app.account3.FailedState
import app.account3.SessionInvalidator
import app.analytics.events3.TapEventParams
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import analytics.events2.AutoEvent
import app.analytics.sendEvent
import app.serialization.LiveDataUtils

// Action 0 confirms the account deletion, any other value cancels it.
internal class DeleteAccountCallback(
    private val viewModel: DeleteAccountViewModel,
    private val action: Int
) : () -> Unit {
    /**
     * Called when its dialog button is pressed; the constructor's action value alone picks the
     * branch, so two instances with 0 and 1 serve one dialog.
     */
    override operator fun invoke() {
        when (action) {
            0 -> {
                // Logs the confirm tap before any work starts, so it is recorded even if the
                // deletion later fails.
                viewModel.sendEvent(
                    TapEventParams(
                        listOf(
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_CATEGORY,
                                ScreenName.MY_ACCOUNT.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_NAME,
                                AppScreen.DELETE_ACCOUNT_CONFIRMATION.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.TAP_NAME,
                                UiActionEvent.NATIVE_DELETE_CONFIRM.value
                            )
                        )
                    )
                )

                // Sets the flag before the coroutine launches, so the button shows loading for the
                // whole request; if textState holds null, the safe call leaves it null.
                viewModel.textState.value = viewModel.textState.value?.copy(isButtonLoading = true)

                // The work runs in viewModelScope, so it is tied to this view model's lifetime,
                // and invoke returns without waiting for it.
                viewModel.viewModelScope.launch {
                    // The result type decides the outcome: FailedState (the account was deleted
                    // and the session ended) is success, LoadingState shows the generic error
                    // message, and IdleState opens the deletion failure destination.
                    when ((viewModel.deleteAccount as SessionInvalidator).reduce()) {
                        is FailedState -> {
                            // Both strings are read only on this branch, after the reducer has
                            // returned.
                            val title = viewModel.resources.getString(StringResourceIds.delete_account_success_title)
                            val message = viewModel.resources.getString(StringResourceIds.delete_account_success_message)
                            // Posts the toast under the key "delete_account_toast" before
                            // navigating away, so it is queued before the sheet leaves.
                            viewModel.toastNavProvider.post(
                                "delete_account_toast",
                                BmToastData(
                                    title,
                                    message,
                                    type = Status2.SUCCESS
                                )
                            )
                            // Sent as an AutoEvent rather than a tap, since the success is
                            // reported by the app and not chosen by the user.
                            viewModel.sendEvent(
                                AutoEvent(
                                    listOf(
                                        AnalyticsParameter(
                                            AnalyticsProperty.AUTO_EVENT_NAME,
                                            AnalyticsEvent.DELETE_ACCOUNT_SUCCESS.value
                                        )
                                    )
                                )
                            )
                            // Unlike the failure branch, this uses setDirection and does not pass
                            // the view model.
                            LiveDataUtils.setDirection(viewModel.navigationEvents, DelegatingDestination)
                        }
                        is LoadingState -> {
                            val message = viewModel.resources.getString(StringResourceIds.generic_error_message)
                            // Passes the view model, the generic error text and an empty string to
                            // c_2.k0.
                            c_2.k0(viewModel, message, "")
                        }
                        is IdleState -> {
                            // Uses applyDestination with the view model, where the success branch
                            // uses setDirection.
                            LiveDataUtils.applyDestination(viewModel, viewModel.navigationEvents, AccountDeletionFailDestinationProxy)
                        }
                    }

                    // Runs after whichever branch matched, so the button's loading flag is cleared
                    // on success, error and failure alike.
                    viewModel.textState.value = viewModel.textState.value?.copy(isButtonLoading = false)
                }
            }
            else -> {
                // Same three parameters as the confirm tap, differing only in the tap name.
                viewModel.sendEvent(
                    TapEventParams(
                        listOf(
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_CATEGORY,
                                ScreenName.MY_ACCOUNT.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.SCREEN_NAME,
                                AppScreen.DELETE_ACCOUNT_CONFIRMATION.value
                            ),
                            AnalyticsParameter(
                                AnalyticsProperty.TAP_NAME,
                                UiActionEvent.NATIVE_DELETE_CANCEL.value
                            )
                        )
                    )
                )

                // Posts null to navigationEvents; no deletion call and no loading change happen on
                // this path.
                LiveDataUtils.emitNavigation(viewModel, viewModel.navigationEvents, null)
            }
        }
    }
}
