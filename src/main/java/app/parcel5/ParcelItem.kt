package app.parcel5

import android.os.Parcel
import android.os.Parcelable
import app.signin.model.ParcelCreator
import models.POTextStyle

/**
 * A style entry: an id and its text style. ParcelCreator type 14 reads the id, then the style.
 */
data class ParcelItem(
    val id: Int,
    val value: POTextStyle,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        value.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelItem> = ParcelCreator(14)
    }
}
