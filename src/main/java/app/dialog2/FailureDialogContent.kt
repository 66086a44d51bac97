/*
 * Parcelable failure-dialog route holding a title, a description and two button labels.
 * writeToParcel emits the four strings in declaration order, which is the layout CREATOR must read
 * back, and toString prints them under the Failure label.
 */
package app.dialog2

import android.os.Parcel
import app.parcel.ParcelCreator

data class FailureDialogContent(
    val title: String,
    val description: String,
    val primaryBtn: String,
    val secondaryBtn: String,
) : ParcelableRouteBase() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(primaryBtn)
        dest.writeString(secondaryBtn)
    }

    override fun toString() =
        "Failure(title=$title, description=$description, primaryBtn=$primaryBtn, secondaryBtn=$secondaryBtn)"

    companion object {
        @JvmField val CREATOR = ParcelCreator(9)
    }
}
