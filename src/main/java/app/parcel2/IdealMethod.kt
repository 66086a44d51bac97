package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the iDEAL payment method. Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0x19 reads back.
 */
object IdealMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<IdealMethod> = ParcelCreator(0x19) as Parcelable.Creator<IdealMethod>
}
