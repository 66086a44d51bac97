/*
 * Converts the authorise response into the cart's PaymentAuthorisation, copying each field in
 * constructor order.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.cart.util

import cart.PaymentAuthorisation
import com.jalnerio.data.apis.payment.model.response.ApiPaymentAuthoriseResponse

internal fun ApiPaymentAuthoriseResponse.toPaymentAuthorised(): PaymentAuthorisation {
    // The redirect3d flag becomes the requires-action argument.
    val requiresAction = this.redirect3d
    return PaymentAuthorisation(this.success, this.issuerUrl, requiresAction, this.paymentData)
}
