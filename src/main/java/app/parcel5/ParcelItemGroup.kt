package app.parcel5

import android.os.Parcel
import android.os.Parcelable
import app.signin.model.ParcelCreator
import models.POTextStyle

/**
 * A titled group of three [ParcelItem]s with a closing text style and an optional int.
 * ParcelCreator type 15 reads the fields in this order; the int goes as a presence flag, then the
 * value.
 */
data class ParcelItemGroup(
    val title: POTextStyle,
    val first: ParcelItem,
    val second: ParcelItem,
    val third: ParcelItem,
    val footer: POTextStyle,
    val extra: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        title.writeToParcel(dest, flags)
        first.writeToParcel(dest, flags)
        second.writeToParcel(dest, flags)
        third.writeToParcel(dest, flags)
        footer.writeToParcel(dest, flags)
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extra)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelItemGroup> = ParcelCreator(15)
    }
}
