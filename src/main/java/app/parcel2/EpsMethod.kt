package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the EPS bank transfer payment method (the API's "eps" group). Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0x16 reads back.
 */
object EpsMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EpsMethod> = ParcelCreator(0x16) as Parcelable.Creator<EpsMethod>
}
