/*
 * Wraps one FunctionalErrors value as a cart error model, returned by getError and written as a
 * single nested parcelable; ParcelCreator kind 1 reads it back and throws if it comes back null.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import com.jalnerio.data.models.common.error.FunctionalErrors

data class UnspecifiedCartError(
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
        val CREATOR: Parcelable.Creator<UnspecifiedCartError> =
            ParcelCreator(0x1) as Parcelable.Creator<UnspecifiedCartError>
    }
}
