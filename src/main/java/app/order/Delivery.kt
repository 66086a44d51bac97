/*
 * Parcelable record of whether something was delivered, when, and whether that date is estimated;
 * the date may be null and the two flags travel as ints.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import java.util.Date

class Delivery(delivered: Boolean, deliveryDate: Date?, estimated: Boolean) : Parcelable {
    val delivered: Boolean
    val deliveryDate: Date?
    val estimated: Boolean
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is Delivery) {
            return false
        }
        if (delivered != other.delivered) {
            return false
        }
        if (deliveryDate != other.deliveryDate) {
            return false
        }
        return estimated == other.estimated
    }

    override fun hashCode() : Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so Delivery(true, null, false)
        // gives 1231*31 = 38161, then 38161*31 = 1182991, then 1182991 + 1237 = 1184228.
        var result: Int = delivered.hashCode() * 31
        result = (result + (deliveryDate?.hashCode() ?: 0)) * 31
        result = result + estimated.hashCode()
        return result
    }

    override fun toString() : String {
        return "Delivery(delivered=" + delivered + ", deliveryDate=" + deliveryDate + ", estimated=" + estimated + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (delivered) 1 else 0)
        // The date sits between the two flags, so the reader must take int, Date, int in that
        // order.
        dest.writeSerializable(deliveryDate)
        dest.writeInt(if (estimated) 1 else 0)
    }

    init {
        this.delivered = delivered
        this.deliveryDate = deliveryDate
        this.estimated = estimated
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Delivery> = CreatorFactory<Delivery>(17)
    }
}
