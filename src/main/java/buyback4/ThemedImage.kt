/*
 * Image URLs for light and dark themes, made Parcelable by hand with a shared creator dispatch.
 */
package buyback4

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import buyback2.ParcelCreatorDispatch

data class ThemedImage(
    val lightUrl: String,
    val darkUrl: String?,
) : DomainModel, Parcelable {

    override fun describeContents() = 0

    /**
     * Writes lightUrl then darkUrl; reading must follow the same order, and a null darkUrl is
     * written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lightUrl)
        dest.writeString(darkUrl)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreatorDispatch<ThemedImage>(22)
    }
}
