/*
 * Writes a copy of the given fields into the view model's form state, with the country index set
 * to the page number and the states filtered by the selected country's code.
 */
package app.address5

import checkout.address.AddressFormInteractor
import locale.LocaleCountry

class LoadPageCoroutine(
    private val viewModel: AddressFormViewModel,
    private val currentState: AddressFormFields,
    private val pageToLoad: Int,
    private val selectedCountry: LocaleCountry,
) {

    suspend operator fun invoke() {
        (viewModel.useCase as AddressFormInteractor).apply {
            viewModel.formState.value = currentState.copy(
                countryIdx = pageToLoad,
                states = getFilteredStates(selectedCountry.isoCode)
            )
        }
    }
}
