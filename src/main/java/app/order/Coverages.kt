/*
 * Parcelable group of Coverage items under an optional label; equality and hash depend on the
 * label and on the list contents in order.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class Coverages(label: String?, items: ArrayList<Coverage>) : Parcelable {
    val label: String?
    val items: ArrayList<Coverage>
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is Coverages) {
            return false
        }
        if (label != other.label) {
            return false
        }
        // ArrayList equality is element-wise and order-sensitive, so the same coverages in a
        // different order are not equal.
        return items == other.items
    }

    override fun hashCode() : Int {
        return ((label?.hashCode() ?: 0) * 31) + items.hashCode()
    }

    override fun toString() : String {
        return "Coverages(label=" + label + ", items=" + items + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Writes the count first and then each item's fields inline, with no class name per item,
        // so a reader must read the count and then that many Coverage layouts.
        dest.writeInt(items.size)
        for (`item` in items) {
            `item`.writeToParcel(dest, flags)
        }
    }

    init {
        this.label = label
        this.items = items
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Coverages> = CreatorFactory<Coverages>(16)
    }
}
