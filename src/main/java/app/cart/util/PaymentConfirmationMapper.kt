/*
 * Converts a card confirmation response into a PaymentConfirmation. The success flag passes
 * through unchanged. A present next action must be a web redirection and becomes a GET or POST
 * redirection wrapped for the caller. Without a next action, the redirect action is null.
 */
package app.cart.util

import app.parcel2.PaymentConfirmation
import app.parcel2.ParcelableIdentifiable as Redirection
import app.parcel2.Web as RedirectNextAction
import com.jalnerio.data.apis.payment.model.response.ApiConfirmPaymentResponse
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction
import payment.GetRedirection
import payment.PostRedirection

// Card confirmation mapping, moved unchanged out of an R8-merged catch-all of this package.

fun toPaymentConfirmation(response: ApiConfirmPaymentResponse): PaymentConfirmation {
    val success = response.isSuccess
    val nextAction = response.nextAction
    val redirectAction: RedirectNextAction?
    if (nextAction != null) {
        // Any other next-action kind throws instead of being mapped.
        if (nextAction !is ApiPaymentNextAction.WebRedirection) {
            throw NoWhenBranchMatchedException()
        }
        // Ordinal 0 builds a GET redirection and 1 a POST carrying the data parameters; any other
        // ordinal throws.
        val methodIndex = nextAction.httpMethod.ordinal
        val url = nextAction.url
        val redirection: Redirection
        when (methodIndex) {
            0 -> redirection = GetRedirection(url)
            1 -> {
                val parameters = nextAction.data
                redirection = PostRedirection(url, parameters)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        redirectAction = RedirectNextAction(redirection)
    } else {
        redirectAction = null
    }
    return PaymentConfirmation(success, redirectAction)
}
