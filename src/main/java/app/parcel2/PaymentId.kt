/*
 * Wraps a single String in a Parcelable whose Parcel code Parcelize generates.
 */
package app.parcel2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentId(

    val value: String

) : Parcelable
