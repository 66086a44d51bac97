/*
 * Parcels a singleton route that has no fields. writeToParcel writes one int, and CREATOR reads
 * that int back and returns the same object.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Route to the explore-the-store (search) screen; like HomeRoute it carries no fields.
 */
object ExploreTheStoreKeys : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<ExploreTheStoreKeys> = object : Parcelable.Creator<ExploreTheStoreKeys> {
        override fun createFromParcel(source: Parcel): ExploreTheStoreKeys {
            source.readInt()
            // Returns the existing instance rather than a new one, so identity checks hold after
            // unparcelling.
            return ExploreTheStoreKeys
        }

        override fun newArray(size: Int): Array<ExploreTheStoreKeys?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeInt(1)
    }
}
