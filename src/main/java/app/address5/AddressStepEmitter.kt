/*
 * Derives one value from each incoming form state and forwards it to downstream, choosing by mode.
 * Every path casts the view model's useCase to AddressFormInteractor, so any other repository type
 * fails with ClassCastException.
 */
package app.address5

import app.cart.util.AddressFormErrorMapper
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import checkout.address.AddressFormInteractor
import kotlinx.coroutines.flow.FlowCollector
import sheet.content.DirectSearchLambda

// mode picks what is derived from each form state: 0 the CTA state, 1 the field errors, else the form flags
class AddressStepEmitter(
    val downstream: FlowCollector<Any?>,
    val viewModel: AddressFormViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Each value is cast to AddressFormFields, so a value of any other type throws here.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleFormCtaState(value as AddressFormFields)
            1 -> handleFormErrors(value as AddressFormFields)
            else -> handleFormFlags(value as AddressFormFields)
        }
    }

    /**
     * The button is enabled only when validateFields returns no errors. Its click action captures
     * the state from this emission, not a later one.
     */
    private suspend fun handleFormCtaState(state: AddressFormFields) {
        val title = viewModel.res.getString(StringResourceIds.my_account_address_cta_title)
        val errors = (viewModel.useCase as AddressFormInteractor).validateFields(state)

        downstream.emit(
            RevolveButtonViewState(
                isEnabled = errors.isEmpty(),
                isVisible = true,
                onClick = { DirectSearchLambda(viewModel, 1, state)() },
                title = title
            )
        )
    }

    private suspend fun handleFormErrors(state: AddressFormFields) {
        val errors = (viewModel.useCase as AddressFormInteractor).validateFields(state)
        // Passes false here, whereas the save-failure path in AddressUpdateCollector passes true.
        val mappedErrors = AddressFormErrorMapper.map(
            viewModel,
            errors,
            false
        )
        downstream.emit(mappedErrors)
    }

    private suspend fun handleFormFlags(state: AddressFormFields) {
        val formFlags = (viewModel.useCase as AddressFormInteractor).getFormFlags(state)
        downstream.emit(formFlags)
    }
}
