/*
 * Parcels a force-selection flag and an optional EntryOrigin using int markers. The nullable
 * origin is preceded by a presence flag, so the reader knows whether an origin string follows.
 */
package entry

import android.os.Parcel
import android.os.Parcelable

data class SelectionParams(
    val forceSelection: Boolean,
    val origin: EntryOrigin?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SelectionParams> {
        override fun createFromParcel(parcel: Parcel): SelectionParams {
            // A 1 means true for either flag. Any other value reads forceSelection as false, or
            // the origin as null without consuming its string.
            return SelectionParams(
                parcel.readInt() == 1,
                parcel.readInt()
                    .let { if (it == 1) EntryOrigin.CREATOR.createFromParcel(parcel) else null },
            )
        }

        override fun newArray(size: Int): Array<SelectionParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Params(forceSelection=$forceSelection, origin=$origin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forceSelection) 1 else 0)
        // Writes 0 when origin is null and nothing more, or writes 1 followed by the origin's name
        // string.
        if (origin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            origin.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
