/*
 * Wraps a required string identifier as a Parcelable value; equality, hash and parcel content use
 * only that string.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class OrderLineUUID(value: String) : Parcelable {
    val value: String
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        // A null or foreign argument fails the is check and returns false; strings are compared by
        // exact content, case included.
        return if (other is OrderLineUUID) value == other.value else false
    }

    override fun hashCode() : Int {
        return value.hashCode()
    }

    override fun toString() : String {
        // Delegates to format, so "a1" prints as OrderLineUUID(value=a1).
        return OrderLineUUID.format(value)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    init {
        this.value = value
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderLineUUID> = CreatorFactory<OrderLineUUID>(23)

        // Only rejects null through the non-null parameter.
        @JvmStatic
        fun checkValue(value: String) {
        }

        @JvmStatic
        fun format(value: String) : String {
            // Builds the text by concatenation only and does not validate the value.
            return "OrderLineUUID(value=" + value + ")"
        }
    }
}
