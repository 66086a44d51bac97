/*
 * Writes a payment's identifier, method and processor code to a Parcel in a fixed order.
 */
package app.parcel2

import android.os.Parcel
import app.creator.IndexedParcelCreator

data class Completed(
    val paymentId: PaymentId?,
    val paymentMethod: BmCode,
    val pspCode: PspCode?
) : ParcelableEntity() {

    companion object {
        @JvmField
        val CREATOR = IndexedParcelCreator(28)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag.
        if (paymentId == null) {
            // A lone 0 int marks a missing identifier, so no identifier data follows it.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentId.writeToParcel(dest, flags)
        }
        // The method cannot be null, so it is written with no flag, after the identifier's flag
        // and data.
        paymentMethod.writeToParcel(dest, flags)
        if (pspCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pspCode.writeToParcel(dest, flags)
        }
    }
}
