/*
 * Wraps a question key string as an inline value class that writes and reads exactly one string.
 * BuybackQuestion writes key.value directly, which gives the same parcel layout as this
 * writeToParcel.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class BuybackQuestionKey(
    val value: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BuybackQuestionKey> {

        override fun createFromParcel(source: Parcel): BuybackQuestionKey =
            BuybackQuestionKey(
                value = source.readString()!!,
            )

        override fun newArray(size: Int): Array<BuybackQuestionKey?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
