/*
 * Wraps a list of grade descriptions as a Parcelable that ParamsCreator type 3 reads back.
 */
package app.recommendations

import app.catalog.model.GradeDescription
import android.os.Parcel
import android.os.Parcelable

data class GradeDescriptionParameters(
    val gradeDescriptions: List<GradeDescription>,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GradeDescriptionParameters> =
            ParamsCreator(3) as Parcelable.Creator<GradeDescriptionParameters>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items to read; an empty list writes
        // just 0.
        dest.writeInt(gradeDescriptions.size)
        gradeDescriptions.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}
