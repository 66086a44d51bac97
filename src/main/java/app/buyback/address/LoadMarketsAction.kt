package app.buyback.address

import app.toast.errorToast
import app.ui.R as CommonR

internal class LoadMarketsAction(private val viewModel: BuybackAddressViewModel) {

    suspend operator fun invoke() {
        // Suggestions are appended, so repeated calls accumulate duplicates in the list.
        viewModel.addressSuggestions.addAll(viewModel.useCases.fetchPostalSuggestions())
        viewModel.isSubmittingFlow.value = true
        // Tries saving first; loading runs only when saving fails, and the toast shows only when
        // both fail.
        val saveResult = viewModel.saveCustomerAddress()
        saveResult.onSuccess { address ->
            viewModel.addressState = address
            viewModel.addressFlow.value = address
        }
        if (saveResult.isFailure) {
            val loadResult = viewModel.loadCustomerAddress()
            loadResult.onSuccess { address ->
                viewModel.addressState = address
                viewModel.addressFlow.value = address
            }
            if (loadResult.isFailure) {
                val errorMessage = viewModel.resources.getString(CommonR.string.error_message_default)
                viewModel.setCallback(errorToast(errorMessage))
            }
        }
        // Reset after both branches so the submitting flag never stays true on a handled failure.
        viewModel.isSubmittingFlow.value = false
    }
}
