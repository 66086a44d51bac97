package app.address.form2

import app.address.form.AddressFormInteractor
import app.address7.AddressUiSuccess
import kotlinx.coroutines.flow.update

/**
 * Loads the full address form state asynchronously and updates [AddressFormViewModel.addressState].
 * Falls back to the error state when loading fails.
 */
class AddressListLoader(
    private val viewModel: AddressFormViewModel
) {

    /**
     * Any exception while loading or mapping the form turns into the error state instead of
     * propagating.
     */
    suspend fun load() {
        runCatching {
            viewModel.addressFieldMapper
                .mapToUiState((viewModel.getAddressFormUseCase as AddressFormInteractor).loadAddressForm(
                    viewModel.addressType,
                    viewModel.origin
                )).let { AddressUiSuccess(it) }
        }.fold(
            onSuccess = { uiSuccess ->
                viewModel.addressState.update {
                    // Only the content is replaced; the rest of the existing state is kept by
                    // withContent.
                    it.withContent(uiSuccess)
                }
            },
            onFailure = {
                viewModel.showErrorState()
            }
        )
    }
}
