/*
 * Reports the payment success screen through the payment screen base.
 */
package analytics5

import app.parcel2.BmCode
import app.model7.Price2
import app.analytics8.AppScreen

/**
 * Passes a null failure reason, so the base leaves that parameter out of the list.
 */
data class PaymentSuccessScreenEvent(
    val transactionId: String,
    val value: Price2,
    val shippingTier: String,
    val paymentMethodCode: BmCode
) : PaymentScreenEvent(
    screen = AppScreen.PAYMENT_SUCCESS,
    transactionId = transactionId,
    failureReason = null,
    value = value,
    shippingTier = shippingTier,
    paymentMethodCode = paymentMethodCode
)
