/*
 * Parcelable success-dialog route holding only a title, written as a single string, with CREATOR
 * kept as a JVM static field as Parcelable lookup expects.
 */
package app.dialog2

import android.os.Parcel
import app.parcel.ParcelCreator

data class SuccessDialogContent(val title: String) : ParcelableRouteBase() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun toString() = "Success(title=$title)"

    companion object {
        @JvmField val CREATOR = ParcelCreator(10)
    }
}
