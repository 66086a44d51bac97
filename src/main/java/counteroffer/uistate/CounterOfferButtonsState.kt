package counteroffer.uistate

import app.util3.RevolveButtonViewState
import callbacks.ButtonUiState

/**
 * The two answers to a counter offer: reject (opens the rejection modal) and accept.
 */
data class CounterOfferButtonsState(
    val rejectButtonUiState: ButtonUiState,
    val acceptButtonUiState: RevolveButtonViewState,
)
