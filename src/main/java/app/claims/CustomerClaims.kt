/*
 * Parcels a customer's insurance claims and optional merchant claim: a count, then each claim's
 * fields, then a presence marker followed by the merchant claim when there is one.
 */
package app.claims

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.parcel.ParcelableCreator

data class CustomerClaims(
    val insuranceClaims: ArrayList<InsuranceClaim>,
    val merchantClaim: MerchantClaim?
) : DomainModel, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.run {
        // An empty list writes just 0, so a reader must take exactly this many claim records
        // before the marker.
        writeInt(insuranceClaims.size)
        insuranceClaims.forEach { it.writeToParcel(this, flags) }
        if (merchantClaim == null) {
            writeInt(0)
        } else {
            writeInt(1)
            merchantClaim.writeToParcel(this, flags)
        }
    }

    companion object {
        // Shared creator, selected by index.
        @JvmField
        val CREATOR = ParcelableCreator(14)
    }
}
