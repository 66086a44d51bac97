/*
 * Holds an icon, a title and paragraphs for a question, and writes them to a Parcel as icon name,
 * title, then string list. It writes no presence flag of its own; BuybackQuestion writes that flag
 * before calling it.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable

data class BuybackQuestionInfoBlock(
    val icon: Icon,
    val title: String,
    val paragraphs: List<String>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BuybackQuestionInfoBlock> {

        /**
         * The icon is restored by name with valueOf, so an unknown name throws. Title and
         * paragraphs must be non-null.
         */
        override fun createFromParcel(source: Parcel): BuybackQuestionInfoBlock =
            BuybackQuestionInfoBlock(
                icon = Icon.valueOf(source.readString()!!),
                title = source.readString()!!,
                paragraphs = source.createStringArrayList()!!,
            )

        override fun newArray(size: Int): Array<BuybackQuestionInfoBlock?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon.name)
        parcel.writeString(title)
        parcel.writeStringList(paragraphs)
    }
}
