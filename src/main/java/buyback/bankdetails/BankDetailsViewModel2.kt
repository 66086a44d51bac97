package buyback.bankdetails

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import flowutils.stateInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import payment.GetPaymentInfoUseCase
import resources.R
import states.LoadedState
import app.binding3.LoadingState

class BankDetailsViewModel2(
    private val res: Resources,
    private val getBuyBackPaymentInfoUseCase: GetPaymentInfoUseCase,
    val orderId: String
) : BaseLoadingScreen() {

    // Each emission reloads the payment info.
    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    override val resultLiveData: MutableLiveData<Any> = MutableLiveData()

    private val modalDescription = res.getString(R.string.buyback_my_sales_bank_details_modal_intro_title)

    private val stateFlow = refreshSignal
        .transformLatest { emit(getBuyBackPaymentInfoUseCase(orderId)) }
        .map { paymentInfo -> LoadedState(paymentInfo) }
        .stateInScope(viewModelScope, LoadingState(modalDescription))

    override val documentState: StateFlow<Any>
        get() = stateFlow

    /**
     * Runs after the properties above are set, so the first load starts as soon as the view model
     * is created.
     */
    init {
        onRetry()
    }

    override fun onRetry() {
        viewModelScope.launch {
            refreshSignal.emit(Unit)
        }
    }
}
