/*
 * Holds the ship-item step screen's two checkbox flags and its Next button, and starts the order
 * lookup when Next is clicked. Every state change builds a new ShipItemStepDataUiState and hands
 * it to setLiveDataValue. getStore exposes uiState, and one-off navigation goes through events.
 * The Next button's onClick launches SubmitShipItemStepCoroutine in viewModelScope, which toggles
 * the button's loading flag around the lookup.
 */
package base

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util3.RevolveButtonViewState
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import app.events.ShipItemStepParam
import app.events.WebDestination
import app.resources10.StringResourceIds
import app.usecase.GetOrderDetailsUseCase
import app.util.ext.setLiveDataValue

class ShipItemStepViewModel(
    val params: ShipItemStepParam,
    val getOrderDetails: GetOrderDetailsUseCase,
    val res: Resources,
) : BaseViewModel() {

    val uiState = MutableLiveData<ShipItemStepDataUiState>()
    val events = MutableLiveData<Any>()

    /**
     * Both boxes start unchecked, so Next starts disabled.
     */
    init {
        setLiveDataValue(
            this,
            ShipItemStepDataUiState(
                false,
                false,
                createNextButton(false),
            )
        )
    }

    override fun getStore(): LiveData<ShipItemStepDataUiState> = uiState

    fun observeEvents(): MutableLiveData<Any> = events

    /**
     * Next is enabled only when both boxes are checked; for example, true and false gives a
     * disabled button.
     */
    override fun updateFlags(isDataDeletedChecked: Boolean, isPhotoTakenChecked: Boolean) {
        setLiveDataValue(
            this,
            ShipItemStepDataUiState(
                isDataDeletedChecked,
                isPhotoTakenChecked,
                createNextButton(isDataDeletedChecked && isPhotoTakenChecked),
            )
        )
    }

    override fun showMessage(link: String) {
        LiveDataUtils.postEvent(this, events, WebDestination(link))
    }

    /**
     * Does nothing while uiState has no value; otherwise only the button's showLoading changes and
     * both flags are kept.
     */
    fun setButtonLoading(isLoading: Boolean) {
        val state = uiState.value
        if (state != null) {
            setLiveDataValue(this, state.copy(button = state.button.copy(showLoading = isLoading)))
        }
    }

    internal fun onUserClickOnNext() {
        viewModelScope.launch {
            SubmitShipItemStepCoroutine()
        }
    }

    fun createNextButton(isEnabled: Boolean) =
        RevolveButtonViewState(
            isVisible = true,
            isEnabled = isEnabled,
            title = res.getString(StringResourceIds.common_next),
            onClick = ::onUserClickOnNext
        )
}
