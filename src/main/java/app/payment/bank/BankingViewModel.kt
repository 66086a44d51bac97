/*
 * Keeps the bank-details form in a state flow and exposes the screen state derived from it as
 * LiveData. Each setter replaces the whole wallet with a copy, and that copy flows through the
 * delegating flow into a new screen state. The save button's handler snapshots the wallet and runs
 * the submission in the view model scope. The submission raises and then lowers the button flag
 * around the save call.
 */
package app.payment.bank

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base2.DelegatingFlow
import app.buyback.payout.BankingUseCases
import app.util.ext.setLiveDataValue
import flow.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import wallet.UserWallet
import buyback.banking2.BuybackQuabeRioUiState as BankingUiState // same fields (bankingUiState: BankDetails, buttonState)

internal class BankingViewModel(
    val res: Resources,
    val useCases: BankingUseCases,
) : BaseViewModel(),
    BankingUseCases {

    /**
     * Starts from an empty UserWallet. A state flow drops values equal to its current one, so
     * setting a field to the text it already holds emits nothing new.
     */
    val formStateFlow: MutableStateFlow<UserWallet> = FlowBuilders.mutableStateFlow(UserWallet())

    /**
     * Receives the submitted wallet when the save returns DefaultState.THIRD.
     */
    private val uiState = MutableLiveData<Any>()

    val navigationEvents = MutableLiveData<Any>()

    @Suppress("UNCHECKED_CAST") // kind 16 emits BankingUiState values (BankingUiStateCollector)
    private val bankStateLiveData = DelegatingFlow(formStateFlow, this, 16).asLiveData() as LiveData<BankingUiState?>

    override fun getBankingState(): LiveData<BankingUiState?> {
        return bankStateLiveData
    }

    override fun getUiState(): MutableLiveData<Any> {
        return uiState
    }

    override fun getLoadingState(): MutableLiveData<Any> {
        return navigationEvents
    }

    /**
     * These overrides forward straight to useCases. The collector and the submission call useCases
     * directly rather than going through them.
     */
    override fun isBicRemovalEnabled() = useCases.isBicRemovalEnabled()

    override suspend fun loadPaymentMethod() = useCases.loadPaymentMethod()

    override suspend fun resolvePaymentMethod(userWallet: UserWallet?) = useCases.resolvePaymentMethod(userWallet)

    override suspend fun saveBankDetails(formState: UserWallet) = useCases.saveBankDetails(formState)

    override fun setIban(text: CharSequence) {
        formStateFlow.value = formStateFlow.value.copy(iban = text.toString())
    }

    override fun setAccountNumber(text: CharSequence) {
        formStateFlow.value = formStateFlow.value.copy(accountNumber = text.toString())
    }

    override fun setRoutingNumber(text: CharSequence) {
        formStateFlow.value = formStateFlow.value.copy(routingNumber = text.toString())
    }

    override fun setBic(text: CharSequence) {
        formStateFlow.value = formStateFlow.value.copy(bic = text.toString())
    }

    override fun setSortCode(text: CharSequence) {
        formStateFlow.value = formStateFlow.value.copy(sortCode = text.toString())
    }

    /**
     * Guess: the body of the kept-out LostScreenActionCallback clause 19 (the bound reference the
     * save button runs), its lost onSubmitBankDetails taken as SubmitBankDetailsLambda; the form is
     * read at tap time and submitted in viewModelScope.
     */
    fun onValidateBankDataClicked() {
        // Edits made after the tap do not change what is submitted, because the launched block
        // keeps this reference instead of reading the flow again.
        val value = formStateFlow.value
        viewModelScope.launch { SubmitBankDetailsLambda(this@BankingViewModel, value)() }
    }

    internal fun setSaveButtonEnabled(isEnabled: Boolean) {
        // Does nothing until the banking state has a value. Otherwise it rebuilds that state with
        // the same details and changes only the button's isVisible.
        bankStateLiveData.getValue()?.let { bankingUiState: BankingUiState -> setLiveDataValue(this,
            BankingUiState(
                bankingUiState.bankingUiState,
                bankingUiState.buttonState.copy(isVisible = isEnabled))
        ) }
    }
}
