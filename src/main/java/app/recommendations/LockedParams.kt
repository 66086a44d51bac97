/*
 * Writes a lock flag, which ParamsCreator type 2 reads back.
 */
package app.recommendations

import android.os.Parcel
import android.os.Parcelable

data class LockedParams(
    val isLocked: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LockedParams> =
            ParamsCreator(2) as Parcelable.Creator<LockedParams>
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Params(isLocked=$isLocked)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (isLocked) 1 else 0)
    }
}
