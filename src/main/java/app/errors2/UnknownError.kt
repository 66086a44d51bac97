/*
 * Holds an unrecognized raw code string as a failure, so the text is kept through printing and
 * parceling.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable
import app.permission.CommonUtils

data class UnknownError(val rawValue: String) : Failure(), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Builds the text with CommonUtils, starting from a builder that already holds the prefix.
     */
    override fun toString(): String =
        CommonUtils.appendAndBuild(StringBuilder("Unknown(rawValue="), rawValue, ")")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Unlike the enum-backed failures, the parcel holds the raw string itself, so any value
        // can be written, including one that no enum knows.
        dest.writeString(rawValue)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownError> =
            ParcelCreator(29) as Parcelable.Creator<UnknownError>
    }
}
