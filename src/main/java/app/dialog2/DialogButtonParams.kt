/*
 * Parcelable pair of dialog button titles, written to the parcel as two strings, primary first.
 * That write order is the parcel layout that reading through CREATOR must match.
 */
package app.dialog2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class DialogButtonParams(
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primaryButtonTitle)
        dest.writeString(secondaryButtonTitle)
    }

    override fun toString() =
        "Params(primaryButtonTitle=$primaryButtonTitle, secondaryButtonTitle=$secondaryButtonTitle)"

    companion object {
        @JvmField val CREATOR = ParcelCreator(13)
    }
}
