/*
 * Plain-text tooltip content, parcelled as one string.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable

data class Paragraph(
    val text: String,
) : QuestionContent(), Parcelable {

    companion object CREATOR : Parcelable.Creator<Paragraph> {

        /**
         * A null string in the parcel becomes an empty text instead of failing.
         */
        override fun createFromParcel(source: Parcel): Paragraph = Paragraph(
            text = source.readString() ?: "",
        )

        override fun newArray(size: Int): Array<Paragraph?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }
}
