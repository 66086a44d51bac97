// Stand-in for an upload-result Parcelable whose real name and fields were lost; app.review6.ParcelCreator builds it from
// a Parcel, so only that constructor is kept.
package app.upload

import android.os.Parcel
import android.os.Parcelable

class UploadResult(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
