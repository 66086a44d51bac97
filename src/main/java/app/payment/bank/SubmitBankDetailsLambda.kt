/*
 * Submits a snapshot of the bank form and reacts to the save outcome. It raises the view model's
 * button flag before the suspending save and lowers it after.
 */
package app.payment.bank

import app.banking.wallet.DefaultState
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import rx.MultiTypeFactory
import wallet.UserWallet

internal class SubmitBankDetailsLambda(private val viewModel: BankingViewModel,
                                       private val formState: UserWallet) {
    suspend operator fun invoke() {
        viewModel.setSaveButtonEnabled(isEnabled = true)
        // FIRST and SECOND each hand the view model an error banner with a different message.
        // THIRD publishes the submitted wallet to the UI state.
        when (viewModel.useCases.saveBankDetails(formState)) {
            DefaultState.FIRST -> {
                com.bumptech.glide.c_2.n0(viewModel, MultiTypeFactory.createErrorBanner(14, viewModel.res.getString(StringResourceIds.my_account_banking_network_form_error), null))
            }
            DefaultState.SECOND -> {
                com.bumptech.glide.c_2.n0(viewModel, MultiTypeFactory.createErrorBanner(14, viewModel.res.getString(StringResourceIds.error_network_unavailable_description), null))
            }
            DefaultState.THIRD -> {
                LiveDataUtils.publish(viewModel.getUiState(), formState)
            }
        }
        viewModel.setSaveButtonEnabled(isEnabled = false)
    }
}
