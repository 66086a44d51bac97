/*
 * Parcelable wrapper for one input feature, written as its name alone, with a CREATOR from
 * CreatorFactory.
 */
package app.permissions

import android.os.Parcel
import android.os.Parcelable
import app.creator.CreatorFactory

data class Single(val test: InputFeature) : ParcelableModel() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(test.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Single> = CreatorFactory(4)
    }
}
