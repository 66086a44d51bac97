/*
 * Parcelable singleton: it writes one int marker, and reading consumes that int and returns the
 * same object, so identity survives a parcel round trip.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable

/**
 * Dialog result asking to retry the action (the counterpart of [DismissResult]).
 */
object RetryState : ParcelableState() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RetryState> = object : Parcelable.Creator<RetryState> {
        override fun createFromParcel(source: Parcel): RetryState {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            source.readInt()
            return RetryState
        }

        override fun newArray(size: Int): Array<RetryState?> = arrayOfNulls(size)
    }
}
