package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the Klarna slice-it payment method (the API's "klarna_slice_it" group). Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0x1b reads back.
 */
object KlarnaSliceItMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<KlarnaSliceItMethod> = ParcelCreator(0x1b) as Parcelable.Creator<KlarnaSliceItMethod>
}
