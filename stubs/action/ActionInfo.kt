// Stand-in for a Parcelable class whose real name and fields were lost; app.parcel.ParcelCreator type 3
// reads it inline through CREATOR as the last field of platform.PlaceMarker. No field of it is known, so it
// writes and reads nothing.
package action

import android.os.Parcel
import android.os.Parcelable

class ActionInfo : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionInfo> = object : Parcelable.Creator<ActionInfo> {
            override fun createFromParcel(parcel: Parcel): ActionInfo = ActionInfo()

            override fun newArray(size: Int): Array<ActionInfo?> = arrayOfNulls(size)
        }
    }
}
