/*
 * Route carrying one id string; writeToParcel stores only that string, so the CREATOR from
 * ParcelCreator must read back a single string.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class IdRoute(val id: String) : ParcelableModel() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdRoute> = ParcelCreator(24)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(id)
    }
}
