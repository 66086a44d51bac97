// Stand-in for a Parcelable class whose real name was lost; app.parcel.ParcelCreator type 3 builds it from a
// plain Parcel (Uri, counted list of Parcelables, String, optional Int, inline action.ActionInfo). It keeps those
// fields and writes them back in the same order.
package platform

import action.ActionInfo
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PlaceMarker(
    val uri: Uri?,
    val items: List<Parcelable?>,
    val text: String?,
    val value: Int?,
    val info: ActionInfo,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
        dest.writeString(text)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
        info.writeToParcel(dest, flags)
    }
}
