/*
 * A PaymentState variant holding the funnel's result as a ParcelableEntity.
 */
package app.payment3

import app.parcel2.ParcelableEntity

public data class PaymentEnded(
    val funnelResult: ParcelableEntity,
) : PaymentState()
