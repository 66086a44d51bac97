/*
 * Submits the address form held by an AddressFormViewModel and routes the outcome back into it.
 * submit first rewrites addressState so the submit button shows progress, then sends the currently
 * shown fields through submitFields and branches on the outcome type. A success updates the
 * fields, can show a confirmation and can return the updated address through uiEvents. Validation
 * errors replace the fields, and an error outcome or a failed submit call switches the view model
 * to its error state. All state lives in the view model.
 */
package app.address.form2

import app.address7.AddressUIState
import app.address7.AddressUiSuccess
import app.address7.ErrorState
import app.address7.SuccessState
import app.address7.ValidationErrorState
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import kotlinx.coroutines.flow.update

/**
 * Handles validation + submission of address forms.
 */
class AddressSubmitHandler(
    private val viewModel: AddressFormViewModel
) {

    /**
     * When the state holds no address UI state yet, the update returns it unchanged, so the
     * progress flag is set only once content exists.
     */
    suspend fun submit() {
        // Mark the submit button as in progress while the form is sent
        viewModel.addressState.update { state ->
            state.getAddressUiState()?.let { address ->
                state.withContent(AddressUiSuccess(AddressUIState(
                    fields = address.fields,
                    submitCta = address.submitCta.copy(isInProgress = true)
                )))
            } ?: state
        }

        // runCatching covers only submitFields, including the IllegalArgumentException thrown when
        // no address UI state exists; exceptions raised inside the fold branches propagate to the
        // caller.
        runCatching {
            // The fields are read after the progress update, so the list submitted is the one
            // currently in addressState.
            viewModel.submitFields(
                viewModel.addressState.value.getAddressUiState()?.fields
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        }.fold(
            onSuccess = { outcome ->
                when (outcome) {
                    is SuccessState -> {
                        viewModel.updateFields(outcome.fields)
                        // The title is the success string resource formatted with
                        // confirmation.title, passed together with the description.
                        outcome.confirmationMessage?.let { confirmation ->
                            com.bumptech.glide.c_2.m0(
                                viewModel,
                                confirmation.description,
                                viewModel.resources.getString(
                                    StringResourceIds.my_account_address_update_success_title,
                                    confirmation.title
                                )
                            )
                        }
                        // Only an explicit true posts outcome.updatedAddress to uiEvents through
                        // restoreInstance; any other value does nothing.
                        when (outcome.navigateToPreviousScreen) {
                            true -> LiveDataUtils.restoreInstance(
                                owner = viewModel.uiEvents,
                                result = outcome.updatedAddress
                            )
                            else -> Unit
                        }
                    }
                    is ErrorState -> viewModel.showErrorState()
                    is ValidationErrorState -> viewModel.updateFields(outcome.fields)
                }
            },
            onFailure = {
                viewModel.showErrorState()
            }
        )
    }
}
