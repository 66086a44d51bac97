package app.callbacks3

import kotlinx.collections.immutable.ImmutableMap
import app.revolve.button.RevolveButtonState

/**
 * Label variant of ShippingUiState; qrCodeUrl may be null, and store links are a link map
 * rather than a button.
 */
data class ShippingLabelUiState(
        override val title:String,
        val contentFirstParagraph:String,
        override val infoBlock:String?,
        val shippingCarrierTitle:String,
        val shippingCarrierDescription:String,
        val shippingAddressTitle:String,
        val shippingAddressDescription:String,
        override val downloadLabelButton: RevolveButtonState,
        override val emailLabelButton: RevolveButtonState,
        override val otherOptionsTitle:String,
        val qrCodeUrl:String?,
        val qrCodeTitle:String,
        val findStoreHyperLinks: ImmutableMap<String, String>
): ShippingUiState
