/*
 * Holds the driving licence screen's texts, optional licence number, info block and button state.
 */
package app.state7

import app.alert.InfoBlockState
import app.revolve.button.RevolveButtonState

data class DrivingLicenceUiState(
    val title: String,
    val description: String,
    val drivingLicenceLabel: String,
    val drivingLicenceNumber: String?,
    val drivingLicenceNumberHelper: String,
    val drivingLicenceInfo: InfoBlockState,
    // Buttons
    val buttonUiState: RevolveButtonState,
) {
    /**
     * Returns a copy with only the button state replaced, leaving the receiver unchanged.
     */
    fun withButtonUiState(buttonUiState: RevolveButtonState): DrivingLicenceUiState {
        return copy(buttonUiState = buttonUiState)
    }
}
