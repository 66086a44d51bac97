/*
 * Carries a single flag saying whether a save button is shown, in a form Android can pass through
 * a Parcel.
 */
package app.contracts

import android.os.Parcel
import android.os.Parcelable

data class SaveButtonParams(
    val shouldShowSaveButton: Boolean,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        shouldShowSaveButton = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as the int 1 or 0; the private parcel constructor reads any non-zero
        // int back as true, so the two must change together.
        dest.writeInt(if (shouldShowSaveButton) 1 else 0)
    }

    override fun toString(): String = "Params(shouldShowSaveButton=$shouldShowSaveButton)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveButtonParams> =
            object : Parcelable.Creator<SaveButtonParams> {
                override fun createFromParcel(parcel: Parcel): SaveButtonParams = SaveButtonParams(parcel)

                override fun newArray(size: Int): Array<SaveButtonParams?> = arrayOfNulls(size)
            }
    }
}
