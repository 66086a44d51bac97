/*
 * Fetches suggestions for the typed query in the selected country and writes the outcome into the
 * form state, always starting from the fields passed in. A no-op or cancelled result only sets the
 * first address line. A success fills the street, city, postal code and matching state index.
 */
package app.address5

import app.defaults3.Cancellation
import app.defaults3.NoOpHolder
import app.defaults3.Success
import locale.LocaleCountry

class ResolveLocationCoroutine(
    private val viewModel: AddressFormViewModel,
    private val query: String,
    private val selectedCountry: LocaleCountry,
    private val currentState: AddressFormFields,
) {

    suspend operator fun invoke() {
        val countryCode = selectedCountry.isoCode
        val location = with(viewModel) {
            navigateToBrimeTix.fetchSuggestions(query, countryCode, featureCode, this@with)
        }
        when (location) {
            is NoOpHolder -> {
                viewModel.formState.value = currentState.copy(
                    address1 = query
                )
            }

            is Success -> {
                val loc = location.selection
                val cityName = loc.city ?: ""
                val postalCode = loc.postalCode ?: ""
                val currentStateCode = loc.stateProvince ?: ""
                // Matches the returned state name case-insensitively against the current state
                // names. With no match it keeps the current statesIdx, and with no form state at
                // all it uses 0. For example, names [Ohio, Texas] and "texas" give 1.
                val selection = viewModel.formState.value?.let { fields ->
                    fields.stateNames.indexOfFirst { name -> name.equals(currentStateCode, true) }
                        .takeIf { idx -> idx != -1 }
                } ?: viewModel.formState.value?.statesIdx ?: 0

                viewModel.formState.value = currentState.copy(
                    address1 = loc.street,
                    city = cityName,
                    statesIdx = selection,
                    postalCode = postalCode
                )
            }

            is Cancellation -> {
                viewModel.formState.value = currentState.copy(
                    address1 = location.termSearched
                )
            }
        }
    }
}
