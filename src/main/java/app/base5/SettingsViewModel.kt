/*
 * A ViewModel behind the reject counter-offer confirmation modal. It offers a "reject" and a "not
 * yet" button. Both buttons are built once in init and stored in confirmState. Reject launches
 * rejectCounterOffer in viewModelScope, which toggles the reject button's loading flag through
 * updateRejectButton. Outcomes of either button are written to getCounterOfferState.
 */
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
import app.serialization.LiveDataUtils
import callbacks.Action

class SettingsViewModel internal constructor(
    internal val params: OrderIdKeyParams,
    val answerCounterOffer: ConsentSource,
    val res: Resources,
) : BaseScreenActivity() {

    /**
     * Receives AcceptanceResult(isAccepted = false) after a successful rejection, or Unit from the
     * "not yet" button.
     */
    val getCounterOfferState = MutableLiveData<Any>()
    val confirmState = MutableLiveData<Any>()
    val getRejectState = MutableLiveData<Any>()

    // The lost base's state getters, under the built base's names: the modal's state is the store.
    override fun getStore() = confirmState
    override fun getLoadingState() = getRejectState

    init {
        // Tapping this button runs onRejectCounterOffer; of its state fields, only showLoading is
        // changed later.
        val rejectButton = RevolveButtonViewState(
            true,
            false,
            true,
            title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_reject),
            onClick = ::onRejectCounterOffer,
        )
        val notYetButton = ButtonUiState(
            title = res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_confirm_delay),
            // Guess: ZalteNiaActionAdapter kind 3 is lost; "not yet" closes the modal without a result.
            onClick = Action { LiveDataUtils.setLiveDataValue(getCounterOfferState, Unit) },
        )

        // This is the initial modal state; updateRejectButton depends on it being set before it
        // can change anything.
        updateState(this, confirmState, BuybackRejectCounterOfferUiState(notYetButton = notYetButton, rejectButton = rejectButton))
    }

    internal fun onRejectCounterOffer() {
        viewModelScope.launch {
            rejectCounterOffer()
        }
    }

    fun updateRejectButton(shouldLoad: Boolean) {
        // Returns without doing anything until confirmState holds this UI state type.
        val state = confirmState.value as? BuybackRejectCounterOfferUiState ?: return
        // Only the loading flag changes; for example, passing true yields the same button with
        // showLoading = true.
        val rejectButton = state.rejectButton.copy(showLoading = shouldLoad)
        val notYetButton = state.notYetButton

        // A new state object is written rather than mutated, so observers of confirmState are
        // notified.
        updateState(this, confirmState, BuybackRejectCounterOfferUiState(notYetButton = notYetButton, rejectButton = rejectButton))
    }
}
