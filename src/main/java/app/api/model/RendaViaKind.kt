/*
 * Enum of parcelable states with the single constant STUDENT_OFFER, parcelled by its name.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.ParcelableState
import parcel.ParcelCreator

enum class RendaViaKind : ParcelableState {
    STUDENT_OFFER;
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RendaViaKind> = ParcelCreator(19)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // Because the name is written, renaming a constant changes the parcelled data.
        dest.writeString(name)
    }
}
