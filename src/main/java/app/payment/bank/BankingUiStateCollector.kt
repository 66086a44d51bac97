/*
 * Maps each form wallet it receives to the banking screen state. It loads the payment method,
 * builds the matching bank-detail type from the wallet's fields, checks validity, and emits one
 * state whose save button calls back into the view model. A null wallet gives details whose fields
 * are all null.
 */
package app.payment.bank

import app.norbetra.BacsDetails
import app.norbetra.BankAccountDetails
import app.norbetra.RibDetails
import app.norbetra.RibWithBicDetails
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import buyback.banking2.BuybackQuabeRioUiState as BankingUiState // same fields (bankingUiState: BankDetails, buttonState), as in BankingViewModel
import kotlinx.coroutines.flow.FlowCollector
import payment.PaymentMethodType
import wallet.UserWallet

internal class BankingUiStateCollector(private val upstream: FlowCollector<BankingUiState>, private val viewModel: BankingViewModel) :
    FlowCollector<UserWallet?> {
    override suspend fun emit(value: UserWallet?) {
        val paymentMethodType: PaymentMethodType = viewModel.useCases.loadPaymentMethod()
        val bankDetails =
            when (paymentMethodType) {
                // RIB carries the BIC only while BIC removal is off. With it on, a wallet holding
                // both iban and bic yields RibDetails with the iban alone.
                PaymentMethodType.RIB -> {
                    val isBicRemovalEnabled: Boolean = viewModel.useCases.isBicRemovalEnabled()
                    when {
                        isBicRemovalEnabled -> RibDetails(value?.iban)
                        !isBicRemovalEnabled -> RibWithBicDetails(value?.iban, value?.bic)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                PaymentMethodType.BACS -> BacsDetails(value?.accountNumber, value?.sortCode)
                PaymentMethodType.BANK_ACCOUNT -> BankAccountDetails(value?.accountNumber, value?.routingNumber)
            }
        // Validity is recomputed for every wallet value and passed as the first button argument,
        // so the button follows the latest form.
        val isValid: Boolean = viewModel.useCases.resolvePaymentMethod(value)
        val revolveButtonViewState =
            RevolveButtonViewState(
                isValid,
                false,
                true,
                viewModel::onValidateBankDataClicked,
                viewModel.res.getString(StringResourceIds.form_save_action)
            )
        upstream.emit(BankingUiState(bankDetails, revolveButtonViewState))
    }
}
