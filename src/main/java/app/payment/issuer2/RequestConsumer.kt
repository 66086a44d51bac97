/*
 * Passes values delivered to the issuer-selection dialog either into its views or its view model,
 * or closes the dialog.
 */
package app.payment.issuer2

import app.payment.issuer.BaseScreen
import app.payment.issuer.FormUiState

import com.jalnerio.payment.required.info.SelectIssuerDialog

// action 0: render the form state, 1: close the dialog, otherwise: forward the chosen issuer index.
internal class RequestConsumer(private val dialog: SelectIssuerDialog, private val action:Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Throws ClassCastException if action 0 receives anything other than a
                // FormUiState.
                val uiState = value as FormUiState
                dialog.infoBlockBinding.value.selectInput.apply {
                    hint = uiState.selectHint
                    helperText = uiState.selectHelperText
                }
                // The issuer list and the input's hint and helper text all come from the same
                // state object.
                dialog.issuerAdapter.value.updateItems(uiState.selectList)
            }
            1 -> dialog.dismiss()
            else -> (dialog.viewModel.value as BaseScreen).selectIssuer(value as Int)
        }
    }
}
