/*
 * Loads the address from the view model's interactor and publishes that same result to both
 * suggestionQuery and formState.
 */
package app.address5

import checkout.address.AddressFormInteractor

class LoadStateCoroutine(private val viewModel: AddressFormViewModel) {

    suspend operator fun invoke() {
        val states = (viewModel.useCase as AddressFormInteractor).loadAddress()
        viewModel.suggestionQuery.value = states
        viewModel.formState.value = states
    }
}
