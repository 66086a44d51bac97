/*
 * A parcelable label and value pair for one answer, written and read back as two strings in the
 * same order.
 */
package app.offers

import android.os.Parcel
import android.os.Parcelable
import app.errors2.customCreator
import app.mapper.DomainModel

data class AnswerSummary(
    val label: String,
    val value: String
) : DomainModel, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = customCreator {
            // Reads the strings in the order they were written; a null string throws on the
            // non-null assertion.
            AnswerSummary(label = readString()!!, value = readString()!!)
        }
    }
}
