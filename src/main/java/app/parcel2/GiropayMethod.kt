package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the Giropay payment method. Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0x17 reads back.
 */
object GiropayMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<GiropayMethod> = ParcelCreator(0x17) as Parcelable.Creator<GiropayMethod>
}
