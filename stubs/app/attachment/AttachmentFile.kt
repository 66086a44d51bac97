// Stand-in for an attachment Parcelable whose real name was lost; app.review6.ParcelCreator builds
// it from a Parcel and app.parcel3.ParcelableState extends it (two strings, read in write order).
package app.attachment

import android.os.Parcel
import android.os.Parcelable

open class AttachmentFile(val first: String?, val second: String?) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
    }
}
