/*
 * Makes an identity document Parcelable by hand: writeToParcel writes the type's constant name,
 * then the name, then the url, and CREATOR reads them back in that same order.
 */
package app.identity3

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel

data class IdentityDocument(
    val id: DocumentType,
    val name: String,
    val url: String,
) : DomainModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id.name)
        dest.writeString(name)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityDocument> = object : Parcelable.Creator<IdentityDocument> {
            // Throws if any string read is null or if the first string names no DocumentType
            // constant.
            override fun createFromParcel(source: Parcel): IdentityDocument = IdentityDocument(
                DocumentType.valueOf(source.readString()!!), source.readString()!!, source.readString()!!
            )

            override fun newArray(size: Int): Array<IdentityDocument?> = arrayOfNulls(size)
        }
    }
}
