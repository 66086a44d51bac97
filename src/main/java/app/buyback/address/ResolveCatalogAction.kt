package app.buyback.address

import address3.CheckoutSource
import app.buyback5.BuyBackCustomerAddress
import app.defaults3.AutocompleteState
import kotlin.text.equals

internal class ResolveCatalogAction(
    private val viewModel: BuybackAddressViewModel,
    private val postalCode: String,
    private val address: BuyBackCustomerAddress
) {

    suspend operator fun invoke() {
        when (val suggestions = viewModel.autocompleteUseCase.fetchSuggestions(
            postalCode,
            address.country,
            CheckoutSource.BUYBACK,
            viewModel
        )) {
            is AutocompleteState.NoOpHolder -> {
                viewModel.addressFlow.value = address.copy(customerId = postalCode)
            }
            is AutocompleteState.Success -> {
                // State codes match ignoring case; with no match the state becomes null rather
                // than keeping the old one.
                val selectedSubdivisionCode = viewModel.addresses.firstOrNull {
                    it.code.equals(suggestions.selection.stateCode, ignoreCase = true)
                }
                viewModel.addressFlow.value = address.copy(
                    customerId = suggestions.selection.postalCode,
                    street = suggestions.selection.street ?: "",
                    street2 = suggestions.selection.street2 ?: "",
                    state = selectedSubdivisionCode?.name
                )
            }
            is AutocompleteState.Cancellation -> {
                // On cancellation the typed search term is kept as the customer id.
                viewModel.addressFlow.value = address.copy(customerId = suggestions.termSearched)
            }
        }
    }

}
