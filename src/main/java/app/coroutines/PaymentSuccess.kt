/*
 * The successful coupon-check outcome in the CoroutineMarker hierarchy, holding the Valid result.
 */
package app.coroutines

import app.parcel2.Valid

data class Success  (val coupon: Valid) : CoroutineMarker()
