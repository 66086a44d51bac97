package app.callbacks3

import app.revolve.button.RevolveButtonState
import kotlinx.collections.immutable.ImmutableMap

// WHEN SHIPPING MODE IS KIT
data class KitUiState(
    override val title: String,
    val contentFirstParagraph: String,
    override val infoBlock: String?,
    val contentSecondParagraph: String,
    val shippingCarrierTitle: String,
    val shippingCarrierDescription: String,
    val shippingAddressTitle: String,
    val shippingAddressDescription: String,
    override val downloadLabelButton: RevolveButtonState,
    override val emailLabelButton: RevolveButtonState,
    override val otherOptionsTitle: String,
    val qrCodeUrl: String?,
    val qrCodeTitle: String,
    val findStoreHyperLinks: ImmutableMap<String, String>
) : ShippingUiState
