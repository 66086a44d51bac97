/*
 * Immutable state for a QR-code shipping screen, sharing its title, info block, other-options
 * title and label buttons through ShippingUiState.
 */
package app.callbacks3

import app.revolve.button.RevolveButtonState

/**
 * Unlike ShippingLabelUiState, the QR code URL is required and stores come from one button.
 */
data class QrCodeUiState(
        override  val title: String,
        val contentFirstParagraph: String,
        override  val infoBlock: String?,
        val qrCodeUrl: String,
        val qrCodeTitle: String,
        override  val otherOptionsTitle: String,
        override  val downloadLabelButton: RevolveButtonState,
        override  val emailLabelButton: RevolveButtonState,
        val findStoreButton: RevolveButtonState
): ShippingUiState
