package app.catalog.sources

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * The listing screen opened without listing params. A single instance; its parcel holds one int
 * that the creator reads and drops.
 */
object NoListingParams : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<NoListingParams> =
        ParcelableFactory(17) as Parcelable.Creator<NoListingParams>
}
