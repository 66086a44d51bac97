/*
 * Pairs a numeric dial code with a country code. It prints as the normalized code followed by the
 * dial code and goes into a Parcel as an int, then a string.
 */
package phone.dial

import android.os.Parcel
import android.os.Parcelable
import country.normalize

data class DialCountry(val dialCode: Int, val countryCode: String) : Parcelable {
    /**
     * A dial code of 33 gives "+33".
     */
    fun formatDialCode(): String {
        return "+$dialCode"
    }

    override fun toString(): String {
        return "${countryCode.normalize()} ${formatDialCode()}"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dialCode)
        dest.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialCountry> = object : Parcelable.Creator<DialCountry> {
            override fun createFromParcel(source: Parcel): DialCountry {
                // Reads in the same order that writeToParcel writes, and throws if the string is
                // null.
                return DialCountry(source.readInt(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<DialCountry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
