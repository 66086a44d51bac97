/*
 * Wraps a functional error for unavailable insurance, exposes it through getError and parcels only
 * that error object.
 */
package app.parcel2

import android.os.Parcel
import app.creator.IndexedParcelCreator
import com.jalnerio.data.models.common.error.FunctionalErrors

data class UnavailableInsurance(
    val exception: FunctionalErrors
) : FunctionalErrorModel() {

    override fun getError(): FunctionalErrors = exception

    companion object {
        @JvmField
        val CREATOR = IndexedParcelCreator(29)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // That error object is all this model writes.
        dest.writeParcelable(exception, flags)
    }
}
