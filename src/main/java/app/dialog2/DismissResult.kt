/*
 * Stateless parcelable singleton whose parcel holds only the int 1, exposed through a JVM static
 * CREATOR.
 */
package app.dialog2

import android.os.Parcel
import app.parcel.ParcelCreator

object DismissResult : ParcelableState() {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField val CREATOR = ParcelCreator(15)
}
