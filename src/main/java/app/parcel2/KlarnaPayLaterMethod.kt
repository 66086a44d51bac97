package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: the Klarna pay-later payment method. Singleton; the parcel holds only a marker int, which
 * ParcelCreator kind 0x1a reads back.
 */
object KlarnaPayLaterMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<KlarnaPayLaterMethod> = ParcelCreator(0x1a) as Parcelable.Creator<KlarnaPayLaterMethod>
}
