/*
 * Lists the supported payment processors and parcels each one as its constant name.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.mapper.PaymentModel
import app.navigation.ParcelCreatorFactory

enum class PspCode : PaymentModel, Parcelable {
    ADYEN,
    PROCESSOUT;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Renaming a constant changes the written string.
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorFactory<PspCode>(8)
    }
}
