/*
 * Route carrying one URL string; writeToParcel stores only that string, which the CREATOR from
 * ParcelCreator must read back.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class UrlRoute(val url: String) : ParcelableModel() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlRoute> = ParcelCreator(26)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(url)
    }
}
