package app.callbacks3

import app.revolve.button.RevolveButtonState

/**
 * State of the ship-item shipping step, one subtype per pickup method (QR code, prepaid label, kit).
 */
sealed interface ShippingUiState {
    val title: String
    val infoBlock: String?
    val downloadLabelButton: RevolveButtonState
    val emailLabelButton: RevolveButtonState
    val otherOptionsTitle: String
}
