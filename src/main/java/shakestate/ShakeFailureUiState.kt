package shakestate

import app.revolve.button.RevolveButtonState

/**
 * State of the shake failure screen: illustration, action button, toolbar title, title and
 * description.
 */
data class ShakeFailureUiState(
    val illustration: Int,
    val button: RevolveButtonState,
    val toolbarTitle: String,
    val title: String,
    val description: String,
)
