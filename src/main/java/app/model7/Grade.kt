/*
 * Holds a label and an integer state, and writes both to a Parcel so it can be passed between
 * Android components.
 */
package app.model7

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import app.navigation.ParcelCreatorFactory

data class Grade(
    val label: String,
    val state: Int,
) : Parcelable, DomainModel {
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The label is written before the state, so a reader must take them back in this order.
        dest.writeString(label)
        dest.writeInt(state)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreatorFactory<Grade>(20)
    }
}
