/*
 * Runs when Next is clicked. It marks the button as loading and looks up the order by
 * params.orderId.id. On success it posts to events a new ShipItemStepParam built from the order
 * and its shipping details, keeping the original title.
 */
package base

import address.formatAddress
import app.serialization.LiveDataUtils
import app.events.ShipItemStepParam
import buyback3.BuybackOrderDetails

internal suspend fun ShipItemStepViewModel.SubmitShipItemStepCoroutine() {
    setButtonLoading(true)
    val result = getOrderDetails.lookupItem(params.orderId.id)

    // Both branches clear the loading flag, and a failed lookup posts nothing.
    if (result.isSuccess) {
        val orderDetails: BuybackOrderDetails = result.getOrThrow()
        setButtonLoading(false)

        val order = orderDetails.order
        val shipping = orderDetails.shipping

        // A missing label link leaves shippingLabelLink null.
        val url = shipping.labelLink?.url
        val address = shipping.deliveryAddress.formatAddress()

        LiveDataUtils.postValue(
            events,
            ShipItemStepParam(
                title = params.title,
                orderId = order.id,
                shippingLabelLink = url,
                shippingDelay = order.offerExpiryDays,
                shippingMode = shipping.mode,
                shippingCarrier = shipping.shipperName,
                shippingAddress = address,
                qrCodeUrl = shipping.qrCodeUrl
            )
        )
    } else {
        setButtonLoading(false)
    }
}
