/*
 * Holds the bank details and button state shown together.
 */
package buyback.banking2

import app.norbetra.BankDetails
import app.util3.RevolveButtonViewState

data class BuybackQuabeRioUiState(
    val bankingUiState: BankDetails,
    val buttonState: RevolveButtonViewState
)
