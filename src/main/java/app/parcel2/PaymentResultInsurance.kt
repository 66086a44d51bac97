/*
 * Parcelable DomainModel holding a label, a Price, a monthly flag and a Long id, with Parcel code
 * generated by Parcelize.
 */
package app.parcel2

import android.os.Parcelable
import app.mapper.DomainModel
import app.model7.Price2 as Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentResultInsurance(

    val label: String,

    val price: Price,

    val isMonthly: Boolean,

    val id: Long

) : Parcelable, DomainModel
