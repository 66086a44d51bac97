/*
 * Parcels one merchant claim as its id, creation date and customer request id, in that order; the
 * date goes through Java serialization.
 */
package app.claims

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import java.util.Date

data class MerchantClaim(
    val claimId: Long,
    val creationDate: Date,
    val customerRequestId: Long
) : ClaimBase(), Parcelable {

    override fun describeContents(): Int = 0

    // Printed under the claim's short type name.
    override fun toString(): String =
        "Merchant(claimId=" + claimId + ", creationDate=" + creationDate + ", customerRequestId=" + customerRequestId + ")"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.run {
        // Both ids are Longs, so a reader that swaps their positions gets wrong values without any
        // error.
        writeLong(claimId)
        writeSerializable(creationDate)
        writeLong(customerRequestId)
    }

    companion object {
        // Shared creator, selected by index.
        @JvmField
        val CREATOR = ParcelableCreator(13)
    }
}
