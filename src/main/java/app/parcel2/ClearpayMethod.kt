package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the Clearpay instalments payment method. Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0xd reads back.
 */
object ClearpayMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ClearpayMethod> = ParcelCreator(0xd) as Parcelable.Creator<ClearpayMethod>
}
