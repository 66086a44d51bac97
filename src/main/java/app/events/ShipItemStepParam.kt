/*
 * Holds the parcelable parameters handed to each ship-item step: a toolbar title, the order id and
 * optional shipping details.
 */
package app.events

import android.os.Parcelable
import app.buyback5.SourcingShippingModeId
import app.order.Author
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipItemStepParam(
    val title: String,
    val orderId: Author,
    val shippingLabelLink: String?,
    val shippingDelay: Int?,
    val shippingMode: SourcingShippingModeId?,
    val shippingCarrier: String?,
    val shippingAddress: String?,
    val qrCodeUrl: String?,
) : Parcelable {
    /**
     * Builds a step from only a title and an order id string, with every shipping field null until
     * collectNavigation copies values in for a shipping step.
     */
    constructor(title: String, orderId: String) : this(
            title = title,
            orderId = Author(orderId),
            shippingLabelLink = null,
            shippingDelay = null,
            shippingMode = null,
            shippingCarrier = null,
            shippingAddress = null,
            qrCodeUrl = null,
    )
}
