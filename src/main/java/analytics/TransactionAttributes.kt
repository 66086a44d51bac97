/*
 * Builds a string map of transaction log attributes from a payment state, reading it as
 * NoRedirection for variant 0 and as RedirectionRequired otherwise.
 */
package analytics

import app.flow.state.NoRedirection
import app.flow.state.RedirectionRequired
import app.flow.state.SealedState
import payment.GetRedirection
import payment.PostRedirection

class TransactionAttributes(
    val param: SealedState,
    val listingId: String?,
    // 0: state without redirection, otherwise: state requiring a redirect
    val variant: Int,
) : () -> Map<String, String> {

    override fun invoke(): Map<String, String> = when (variant) {
        // listOfNotNull drops the listing entry when listingId is null, leaving only
        // transaction.id; the cast throws if param is not NoRedirection.
        0 -> listOfNotNull(
            "transaction.id" to (param as NoRedirection).paymentId.value,
            listingId?.let { "transaction.swap.listing.id" to it }
        ).toMap()
        else -> {
            // Any nonzero variant requires a RedirectionRequired state; the method is "get" only
            // for GetRedirection and "post" for every other redirect type.
            val redirectionRequired = param as RedirectionRequired
            val redirect = redirectionRequired.webRedirection
            listOfNotNull(
                "transaction.id" to redirectionRequired.paymentId.value,
                "transaction.redirectUrl" to redirect.identifier,
                "transaction.redirectMethod" to when (redirect) {
                    is GetRedirection -> "get"
                    is PostRedirection -> "post"
                    else -> "post"
                },
                listingId?.let { "transaction.swap.listing.id" to it }
            ).toMap()
        }
    }
}
