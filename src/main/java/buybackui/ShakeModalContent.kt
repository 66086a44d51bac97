package buybackui

import app.revolve.button.RevolveButtonState

/**
 * Content of the shake entrance modal: its texts and the call-to-action button.
 */
data class ShakeModalContent(
    val title: String,
    val description: String,
    val cta: RevolveButtonState,
)
