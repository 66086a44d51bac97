/*
 * A singleton CountedParcelable that reports a count of 4. It parcels as the single int 1, and
 * CREATOR checks that marker and returns the same object.
 */
package app.parcel2

import android.os.Parcel
import app.navigation.createParcel as parcelable

object OptionFour : CountedParcelable() {

    override fun getCount(): Int = 4

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = parcelable {
        require(1 == it.readInt())
        OptionFour
    }
}
