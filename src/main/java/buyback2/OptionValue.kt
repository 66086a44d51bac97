/*
 * Wraps an option value string as an inline value class. Its parcel form is a single string, and
 * reading one back requires it to be non-null.
 */
package buyback2

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class OptionValue(
    val value: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OptionValue> {

        override fun createFromParcel(source: Parcel): OptionValue =
            OptionValue(
                value = source.readString()!!,
            )

        override fun newArray(size: Int): Array<OptionValue?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
