/*
 * Holds the SSN screen's texts, optional last four digits, info block and button state.
 */
package app.state7

import app.alert.InfoBlockState
import app.revolve.button.RevolveButtonState

data class SsnUiState(
    val title: String,
    val description: String,
    val sSNLabel: String,
    val sSNLast4Number: String?,
    val sSNNumberHelper: String,
    val sSNInfo: InfoBlockState,
    // Buttons
    val buttonUiState: RevolveButtonState,
) {
    /**
     * Returns a copy with only the button state replaced, leaving the receiver unchanged.
     */
    fun withButtonUiState(buttonUiState: RevolveButtonState): SsnUiState {
        return copy(buttonUiState = buttonUiState)
    }

    /**
     * Same format as the generated toString, except that the prefix is SSNUiState.
     */
    override fun toString(): String =
        "SSNUiState(title=$title, description=$description, sSNLabel=$sSNLabel, sSNLast4Number=$sSNLast4Number, " +
            "sSNNumberHelper=$sSNNumberHelper, sSNInfo=$sSNInfo, buttonUiState=$buttonUiState)"
}
