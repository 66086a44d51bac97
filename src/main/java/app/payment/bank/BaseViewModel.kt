package app.payment.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import buyback.banking2.BuybackQuabeRioUiState as BankingUiState // as in BankingViewModel

/**
 * Lost base of the bank-details form's view model (BankingViewModel); its members are the ones
 * BankingViewModel's overrides show.
 */
abstract class BaseViewModel : ViewModel() {
    abstract fun getBankingState(): LiveData<BankingUiState?>

    abstract fun getUiState(): MutableLiveData<Any>

    abstract fun getLoadingState(): MutableLiveData<Any>

    abstract fun setIban(text: CharSequence)

    abstract fun setAccountNumber(text: CharSequence)

    abstract fun setRoutingNumber(text: CharSequence)

    abstract fun setBic(text: CharSequence)

    abstract fun setSortCode(text: CharSequence)
}
