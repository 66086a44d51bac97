/*
 * Pairs the state of the reject button with that of the not-yet button.
 */
package buyback.rejectcounteroffer

import app.util3.RevolveButtonViewState
import callbacks.ButtonUiState

data class BuybackRejectCounterOfferUiState(
    val rejectButton: RevolveButtonViewState,
    val notYetButton: ButtonUiState
)
