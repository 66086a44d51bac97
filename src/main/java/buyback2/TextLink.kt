/*
 * Tooltip content that pairs display text with a link, parcelled as the text followed by the link
 * with its class name.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable
import di.DomainLink as Link

data class TextLink(
    val text: String,
    val link: Link,
) : QuestionContent(), Parcelable {

    companion object CREATOR : Parcelable.Creator<TextLink> {

        /**
         * A missing text falls back to an empty string, but the link must be present or the
         * non-null assertion throws.
         */
        override fun createFromParcel(source: Parcel): TextLink =
            TextLink(
                text = source.readString() ?: "",
                link = source.readParcelable(Link::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<TextLink?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(link, flags)
    }
}
