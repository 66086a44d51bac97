/*
 * Wraps a string code as a Parcelable value whose equality, hash and text form all come from that
 * string alone. It is parceled as one string and rebuilt from that string by CREATOR.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.navigation.createParcel as parcelable

class BmCode(val value: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BmCode) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = value

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(value)
    }

    companion object {
        /**
         * A null string on read makes requireNotNull throw IllegalArgumentException instead of
         * building a BmCode with no value.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BmCode> = parcelable { p -> BmCode(requireNotNull(p.readString())) }
    }
}
