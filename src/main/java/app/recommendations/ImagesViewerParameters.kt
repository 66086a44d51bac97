/*
 * Writes a list of URI strings, an optional theme, an index and an optional transition name;
 * ParamsCreator type 5 reads them back in the same order.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class ImagesViewerParameters(
    val uris: List<String>,
    val theme: Int?,
    val imageIdx: Int,
    val transitionName: String?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesViewerParameters> =
            ParamsCreator(5) as Parcelable.Creator<ImagesViewerParameters>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(uris)
        // A nullable Int needs a presence flag: null writes 0, while theme 7 writes 1 and then 7.
        if (theme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(theme)
        }
        dest.writeInt(imageIdx)
        dest.writeString(transitionName)
    }
}
