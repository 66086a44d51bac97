/*
 * Redirect result holding the payment id and the web redirection to follow.
 */
package app.payment9

import app.parcel2.PaymentId
import app.parcel2.ParcelableIdentifiable as WebRedirection

data class Redirection(
    val paymentId: PaymentId,
    val webRedirection: WebRedirection
) : app.payment9.RedirectResult()
