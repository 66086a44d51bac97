/*
 * Names where an entry started and parcels each constant as its name string, which CREATOR reads
 * back.
 */
package entry

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.ParcelableState

enum class EntryOrigin : ParcelableState {
    LAUNCHER, PROFILE;

    companion object CREATOR : Parcelable.Creator<EntryOrigin> {
        override fun createFromParcel(parcel: Parcel): EntryOrigin {
            // valueOf throws on a name that matches no constant, and !! throws if the string is
            // null.
            return EntryOrigin.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EntryOrigin?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
