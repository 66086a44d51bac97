/*
 * Sync result carrying the list of fetched payment methods.
 */
package paymentmethods

import app.parcel2.PaymentMethod

internal data class Success(
    val paymentMethods: List<PaymentMethod>,
) : SyncWork()
