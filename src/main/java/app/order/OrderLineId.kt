/*
 * Wraps a Long identifier as a Parcelable value whose equality, hash and parcel form come from
 * that number alone.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class OrderLineId(value: Long) : Parcelable {
    val value: Long
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        // Needs no identity shortcut: a null or other type fails the is check and gives false.
        return if (other is OrderLineId) value == other.value else false
    }

    override fun hashCode() : Int {
        // Long.hashCode folds the high and low 32-bit halves together, so value 5 gives 5 and
        // value 4294967296 gives 1.
        return value.hashCode()
    }

    override fun toString() : String {
        // Delegates to formatValue, so 42 prints as OrderLineId(value=42).
        return OrderLineId.formatValue(value)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }

    init {
        this.value = value
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderLineId> = CreatorFactory<OrderLineId>(21)

        @JvmStatic
        fun formatValue(value: Long) : String {
            return "OrderLineId(value=" + value + ")"
        }
    }
}
