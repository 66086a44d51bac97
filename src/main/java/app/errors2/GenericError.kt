/*
 * Wraps an Address2 code as a Parcelable generic failure whose parcel body is whatever that code
 * writes.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class GenericError(val genericCode: Address2) : Failure(), Parcelable {
    /**
     * Lets callers build the failure without a code; it then holds Address2.mobile, and equality
     * compares only the code.
     */
    constructor() : this(Address2.mobile)

    override fun describeContents(): Int = 0

    /**
     * Overrides the data-class text so it reads Generic rather than GenericError.
     */
    override fun toString(): String = "Generic(genericCode=$genericCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        genericCode.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GenericError> =
            ParcelCreator(24) as Parcelable.Creator<GenericError>
    }
}
