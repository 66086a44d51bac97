/*
 * Wraps an InternalErrorSource as a Parcelable internal failure; parceling delegates entirely to
 * the wrapped source.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class InternalError(val internalCode: InternalErrorSource) : Failure(), Parcelable {
    /**
     * With no argument the source is InternalErrorSource.mobile, so two no-argument instances are
     * equal.
     */
    constructor() : this(InternalErrorSource.mobile)

    override fun describeContents(): Int = 0

    /**
     * Replaces the data-class default text, which would have started with InternalError instead of
     * Internal.
     */
    override fun toString(): String = "Internal(internalCode=$internalCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        internalCode.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InternalError> =
            ParcelCreator(25) as Parcelable.Creator<InternalError>
    }
}
