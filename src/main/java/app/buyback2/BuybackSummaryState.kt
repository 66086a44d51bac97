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
    // Guess: set by the summary view model from the KYC status; false until it is known.
    val isKycCompleted: Boolean = false,
)
