package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the Affirm instalments payment method (the API's "affirm" group). Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0xc reads back.
 */
object AffirmMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<AffirmMethod> = ParcelCreator(0xc) as Parcelable.Creator<AffirmMethod>
}
