/*
 * Wraps an AddressOrigin as a Parcelable timeout failure; the origin writes the entire parcel
 * body.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class TimeoutError(val timeoutCode: AddressOrigin) : Failure(), Parcelable {
    /**
     * The no-argument form fills in AddressOrigin.mobile, so such instances compare equal to one
     * built explicitly with mobile.
     */
    constructor() : this(AddressOrigin.mobile)

    override fun describeContents(): Int = 0

    /**
     * Keeps the printed name as Timeout, not the class name TimeoutError.
     */
    override fun toString(): String = "Timeout(timeoutCode=$timeoutCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        timeoutCode.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeoutError> =
            ParcelCreator(28) as Parcelable.Creator<TimeoutError>
    }
}
