/*
 * Parcels one insurance claim as its id, creation date, reason and FAQ link, in that fixed order,
 * which any reader has to follow.
 */
package app.claims

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableCreator
import java.util.Date

data class InsuranceClaim(
    val claimId: Long,
    val creationDate: Date,
    val kind: ClaimReason,
    val faqArticleUrl: String
) : ClaimBase(), Parcelable {

    override fun describeContents(): Int = 0

    // Printed under the claim's short type name.
    override fun toString(): String =
        "Insurance(claimId=" + claimId + ", creationDate=" + creationDate + ", kind=" + kind + ", faqArticleUrl=" + faqArticleUrl + ")"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.run {
        writeLong(claimId)
        // The date goes through Java serialization rather than as a plain number.
        writeSerializable(creationDate)
        // The reason is written by its enum constant name, so renaming a ClaimReason constant
        // changes the parcelled value.
        writeString(kind.name)
        writeString(faqArticleUrl)
    }

    companion object {
        // Shared creator, selected by index.
        @JvmField
        val CREATOR = ParcelableCreator(12)
    }
}
