/*
 * Wraps a CardScheme as a Parcelable not-found failure, and the parcel body is written by the
 * scheme itself.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class NotFoundError(val notFoundCode: CardScheme) : Failure(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Shortens the data-class text so it starts with NotFound instead of NotFoundError.
     */
    override fun toString(): String = "NotFound(notFoundCode=$notFoundCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing but the scheme goes into the parcel, so the matching CREATOR must read it back
        // the same way.
        notFoundCode.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotFoundError> =
            ParcelCreator(27) as Parcelable.Creator<NotFoundError>
    }
}
