/*
 * Wraps an order id string so it compares by value, works as a map key and travels in a Parcel.
 * writeToParcel and CREATOR must handle the single string in the same way.
 */
package app.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifier of an order; [toString] gives the bare id, as shown to the user ("order #id").
 */
class OrderId(val value: String) : Parcelable {

    override fun equals(other: Any?): Boolean = other is OrderId && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderId> = object : Parcelable.Creator<OrderId> {
            // The non-null assertion throws if the parcel holds a null string where writeToParcel
            // wrote the value.
            override fun createFromParcel(source: Parcel): OrderId = OrderId(source.readString()!!)

            override fun newArray(size: Int): Array<OrderId?> = arrayOfNulls(size)
        }
    }
}
