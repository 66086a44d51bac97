package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The postepay card scheme (the API's "postepay" card network). Singleton; the parcel holds only a
 * marker int, which ParcelCreator kind 0x14 reads back.
 */
object PostepayBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<PostepayBrand> = ParcelCreator(0x14) as Parcelable.Creator<PostepayBrand>
}
