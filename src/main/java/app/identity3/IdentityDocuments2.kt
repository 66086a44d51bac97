/*
 * Parcels a list of identity documents with a fulfilment flag, reusing IdentityDocument's own
 * writeToParcel and CREATOR for each element.
 */
package app.identity3

import android.os.Parcel
import android.os.Parcelable

data class IdentityDocuments(
    val documents: List<IdentityDocument>,
    val isIdentityFulfilled: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many inline documents to read before the
        // flag.
        dest.writeInt(documents.size)
        for (document in documents) {
            document.writeToParcel(dest, flags)
        }
        // The flag is stored as 1 or 0; when read back, any nonzero value means true.
        dest.writeInt(if (isIdentityFulfilled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityDocuments> = object : Parcelable.Creator<IdentityDocuments> {
            // Reads in write order: the count, that many documents inline, then the flag.
            override fun createFromParcel(parcel: Parcel): IdentityDocuments = IdentityDocuments(
                List(parcel.readInt()) { IdentityDocument.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<IdentityDocuments?> = arrayOfNulls(size)
        }
    }
}
