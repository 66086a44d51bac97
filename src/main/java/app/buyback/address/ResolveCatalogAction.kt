/*
 * Resolves a typed street search through the autocomplete use case and publishes the resulting
 * address to addressFlow. Every branch copies the given address, so any field not set in that
 * branch keeps its current value.
 */
package app.buyback.address

import address3.CheckoutSource
import app.buyback5.BuyBackCustomerAddress
import app.defaults3.AutocompleteState
import app.defaults3.Cancellation
import app.defaults3.NoOpHolder
import app.defaults3.Success
import kotlin.text.equals

internal class ResolveCatalogAction(
    private val viewModel: BuybackAddressViewModel,
    private val searchTerm: String,
    private val address: BuyBackCustomerAddress
) {

    suspend operator fun invoke() {
        when (val suggestions = viewModel.autocompleteUseCase.fetchSuggestions(
            searchTerm,
            address.country,
            CheckoutSource.BUYBACK,
            viewModel
        )) {
            is NoOpHolder -> {
                // With no suggestion, the typed term becomes the street.
                viewModel.addressFlow.value = address.copy(street = searchTerm)
            }
            is Success -> {
                // Matches the suggestion's state or province against the known subdivision codes,
                // ignoring case, so "ca" matches "CA"; with no match, state is set to null.
                val selectedSubdivisionCode = viewModel.addresses.firstOrNull {
                    it.code.equals(suggestions.selection.stateProvince, ignoreCase = true)
                }
                viewModel.addressFlow.value = address.copy(
                    street = suggestions.selection.street,
                    postalCode = suggestions.selection.postalCode ?: "",
                    city = suggestions.selection.city ?: "",
                    state = selectedSubdivisionCode?.name
                )
            }
            is Cancellation -> {
                // On cancellation the typed search term is kept as the address line.
                viewModel.addressFlow.value = address.copy(street = suggestions.termSearched)
            }
        }
    }

}
