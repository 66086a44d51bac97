package app.buyback2

import app.shipping.ShippingModeId

/**
 * Address and shipping mode stay null until chosen.
 */
data class SummaryState(
    val userFirstName: String,
    val customerAddressId: String?,
    val shippingModeId: ShippingModeId?,
    val isBankIdsFilled: Boolean,
)
