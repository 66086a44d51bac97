package app.buyback.address

import rx.MultiTypeFactory.Companion.createErrorBanner as errorToast
import app.ui.R as CommonR

internal class LoadMarketsAction(private val viewModel: BuybackAddressViewModel) {

    suspend operator fun invoke() {
        // Suggestions are appended, so repeated calls accumulate duplicates in the list.
        viewModel.addressSuggestions.addAll(viewModel.useCases.getBuyBackCountries())
        viewModel.isSubmittingFlow.value = true
        // Tries the stored address first; one built from the user is loaded only when that fails,
        // and the toast shows only when both fail.
        val saveResult = viewModel.getInitialCustomerAddress()
        saveResult.onSuccess { address ->
            viewModel.addressState = address
            viewModel.addressFlow.value = address
        }
        if (saveResult.isFailure) {
            val loadResult = viewModel.getCustomerAddress()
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
