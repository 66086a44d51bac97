package app.base5

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.buyback.params.OrderIdKeyParams
import app.gdpr.remote.ConsentSource
import app.resources10.StringResourceIds
import app.util3.RevolveButtonViewState
import buyback.rejectcounteroffer.BuybackRejectCounterOfferUiState
import callbacks.ButtonUiState
import kotlinx.coroutines.launch
import app.util.ext.setLiveDataValue as updateState
import zaltenia.ZalteNiaActionAdapter

class SettingsViewModel internal constructor(
    internal val params: OrderIdKeyParams,
    val answerCounterOffer: ConsentSource,
    val res: Resources,
) : BaseScreenActivity() {

    override val getCounterOfferState = MutableLiveData<Any>()
    override val confirmState = MutableLiveData<Any>()
    override val getRejectState = MutableLiveData<Any>()

    init {
        // Pressing this button starts the rejection.
        val rejectButton = RevolveButtonViewState(
            true,
            false,
            true,
            title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_reject),
            onClick = ::onRejectCounterOffer,
        )
        val notYetButton = ButtonUiState(
            title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_delay),
            onClick = ZalteNiaActionAdapter(this, 3),
        )

        // Sets the initial state holding both buttons; updateRejectButton later reads it back from
        // confirmState.
        updateState(this, this, BuybackRejectCounterOfferUiState(notYetButton = notYetButton, rejectButton = rejectButton))
    }

    internal fun onRejectCounterOffer() {
        viewModelScope.launch {
            rejectCounterOffer()
        }
    }

    fun updateRejectButton(shouldLoad: Boolean) {
        // Does nothing unless confirmState already holds a reject state, such as before init has
        // set it.
        val state = confirmState.value as? BuybackRejectCounterOfferUiState ?: return
        // Only the loading flag changes; text and click handler are kept.
        val rejectButton = state.rejectButton.copy(showLoading = shouldLoad)
        val notYetButton = state.notYetButton

        updateState(this, this, BuybackRejectCounterOfferUiState(notYetButton = notYetButton, rejectButton = rejectButton))
    }
}
