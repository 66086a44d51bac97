/*
 * A single shared instance that parcels as one int and reports a count of 6.
 */
package app.parcel2

import android.os.Parcel

object Initial : CountedParcelable() {

    @JvmField
    val CREATOR = ParcelableModelCreator<Initial>(0)

    override fun getCount() = 6

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
