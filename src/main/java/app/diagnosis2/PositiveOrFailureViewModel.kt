/*
 * Turns the route parameters into one fixed UI state and a Boolean event stream for the view. A
 * SuccessDialogContent gives a title-only state. A FailureDialogContent gives a state whose
 * primary button posts true and whose secondary button posts false. Any other type throws
 * IllegalArgumentException during construction.
 */
package app.diagnosis2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract2.FailureUiState
import app.contract2.PositiveOrFailureUiState
import app.contract2.SuccessUiState
import app.dialog2.FailureDialogContent
import app.dialog2.ParcelableRouteBase
import app.dialog2.SuccessDialogContent
import app.serialization.LiveDataUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel for the Positive or Failure screen, built from the provided object of type [ParcelableRouteBase].
 *
 * @property params Contains the arguments needed to create
 * the states accordingly using the [ParcelableRouteBase]
 */
class PositiveOrFailureViewModel(private val params: ParcelableRouteBase) : ViewModelBase() {

    private val state: MutableLiveData<PositiveOrFailureUiState> =
        MutableLiveData(
            when (params) {
                is SuccessDialogContent ->
                    SuccessUiState(
                        title = params.title
                    )

                is FailureDialogContent ->
                    FailureUiState(
                        title = params.title,
                        description = params.description,
                        primaryButton = params.primaryBtn,
                        primaryButtonEvent = { LiveDataUtils.setEvent(events, true) },
                        secondaryButton = params.secondaryBtn,
                        secondaryButtonEvent = { LiveDataUtils.setEvent(events, false) }
                    )

                else -> throw IllegalArgumentException("Unsupported params: $params")
            }
        )

    /**
     * Declared after state, but the button lambdas read it only when a button is clicked, after
     * construction, so it is set by then.
     */
    private val events = MutableLiveData<Boolean>()

    override fun getEvents(): MutableLiveData<Boolean> {
        return events
    }

    // Only the success screen closes itself, one second after being shown.
    override fun startDelayedDismiss() {
        if (params is SuccessDialogContent)
            // The coroutine runs in viewModelScope, so a pending dismiss is cancelled if the
            // ViewModel is cleared first; each call launches its own delay.
            viewModelScope.launch {
                delay(1000L)
                LiveDataUtils.setEvent(events, false)
            }
    }

    override fun getState(): LiveData<PositiveOrFailureUiState> {
        return state
    }
}
