/*
 * Reports the payment failure screen through the payment screen base.
 */
package analytics5

import app.parcel2.BmCode
import app.model7.Price2
import app.analytics8.AppScreen

/**
 * failureReason is a non-null String here, so the base always appends it as the last parameter.
 */
data class PaymentErrorScreenEvent(
    val transactionId: String,
    val value: Price2,
    val shippingTier: String,
    val paymentMethodCode: BmCode,
    val failureReason: String
) : PaymentScreenEvent(
    screen = AppScreen.PAYMENT_FAILURE,
    transactionId = transactionId,
    failureReason = failureReason,
    value = value,
    shippingTier = shippingTier,
    paymentMethodCode = paymentMethodCode
)
