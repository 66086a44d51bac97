/*
 * Carries the outcome of the location check, a permission flag, an address and an optional
 * location, and writes it to and reads it back from a Parcel.
 */
package diagnostic.location

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class LocationResult(val permissionGranted: Boolean, val address: String, val location: Location?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read in this same order: permission as an int, address, then
        // location.
        dest.writeInt(if (permissionGranted) 1 else 0)
        dest.writeString(address)
        dest.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationResult> = object : Parcelable.Creator<LocationResult> {
            // Any nonzero int means granted, and a null string read back becomes an empty address.
            override fun createFromParcel(source: Parcel): LocationResult =
                LocationResult(
                    source.readInt() != 0,
                    source.readString().orEmpty(),
                    source.readParcelable<Location>(Location::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<LocationResult?> = arrayOfNulls(size)
        }
    }
}
