/*
 * Redirect result for a created payment that needs no redirect.
 */
package app.payment9

import app.parcel2.PaymentId

data class NoRedirection(
    val paymentId: PaymentId
) : app.payment9.RedirectResult()
