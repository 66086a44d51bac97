// Stand-in for a Parcelable int-with-name whose real name was lost; app.review6.ParcelCreator type
// 1 reads the name first, then the value.
package app.model

import android.os.Parcel
import android.os.Parcelable

data class NamedValue(val value: Int, val name: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(value)
    }
}
