/*
 * Describes how a buyback item ships: shipper, mode and mode label, and delivery address, plus an
 * optional label link, tracking number, return address and QR code URL.
 */
package buyback3

import app.buyback5.SourcingShippingModeId
import app.model7.Link2

data class BuybackShipping(
    val shipperName: String,
    val labelLink: Link2?,
    val trackingNumber: BuybackTrackingNumber?,
    val mode: SourcingShippingModeId,
    val modeLabel: String,
    val returnAddress: BuybackAddress?,
    val deliveryAddress: BuybackAddress,
    val qrCodeUrl: String?,
)
