/*
 * Parcels the next display action as its enum constant's name.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable

data class Context2(
    val nextAction: ErrorDisplayMode
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<Context2>(5)
    }

    override fun describeContents() = 0

    override fun toString(): String = "Context(nextAction=$nextAction)"

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Only the name is written, so renaming a constant changes the parcelled form.
        writeString(nextAction.name)
    }
}
