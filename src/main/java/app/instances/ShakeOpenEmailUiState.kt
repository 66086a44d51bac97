/*
 * Holds header, title and description text plus the open-email button state.
 */
package app.instances

import app.revolve.button.RevolveButtonState

data class ShakeOpenEmailUiState(
    val headerContent: String,
    val title: String,
    val description: String,
    val openEmailButtonState: RevolveButtonState
)
