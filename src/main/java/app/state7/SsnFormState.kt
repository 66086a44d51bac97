/*
 * Form state for SSN entry: an optional number, an optional error message and the button view
 * state, built on BaseUiState.
 */
package app.state7

import app.util3.RevolveButtonViewState

data class SsnFormState(
    val socialSecurityNumber: String?,
    val errorMessage: String?,
    // Buttons
    val buttonUiState: RevolveButtonViewState,
) : BaseUiState() {
    override fun toString(): String =
        "Data(socialSecurityNumber=$socialSecurityNumber, errorMessage=$errorMessage, buttonUiState=$buttonUiState)"
}
