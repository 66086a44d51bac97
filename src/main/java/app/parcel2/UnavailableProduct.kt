/*
 * Wraps one FunctionalErrors value as an error model, returned by getError and parcelled as a
 * single nested parcelable that ParcelCreator kind 0 reads back as non-null.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import com.jalnerio.data.models.common.error.FunctionalErrors

data class UnavailableProduct(
    val exception: FunctionalErrors
) : FunctionalErrorModel() {

    override fun getError(): FunctionalErrors = exception
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(exception, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailableProduct> =
            ParcelCreator(0x0) as Parcelable.Creator<UnavailableProduct>
    }
}
