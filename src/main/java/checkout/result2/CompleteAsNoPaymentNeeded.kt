/*
 * Wraps a Completed funnel result as one BaseViewModel2 variant.
 */
package checkout.result2

import app.parcel2.Completed

data class CompleteAsNoPaymentNeeded(
    val funnelResult: Completed,
) : BaseViewModel2()
