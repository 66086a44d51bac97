/*
 * A Parcelable that holds one URL. writeToParcel writes only that string, so the creator from
 * ParcelCreatorDispatch must read back exactly one string.
 */
package rendavia

import android.os.Parcel
import android.os.Parcelable
import buyback2.ParcelCreatorDispatch

data class RendaViaWebParams(val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun toString(): String = "Params(url=$url)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RendaViaWebParams> = ParcelCreatorDispatch(13)
    }
}
