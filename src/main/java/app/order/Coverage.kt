/*
 * Immutable Parcelable description of a coverage in which every field may be null, the two dates
 * included. equals, hashCode and toString all cover the same eight fields. writeToParcel emits
 * those fields in declaration order for the CREATOR to read back.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import java.util.Date

class Coverage(label: String?, duration: String?, price: String?, startDate: Date?, endDate: Date?, termsAndConditionsUrl: String?, status: String?, kind: String?) : Parcelable {
    val label: String?
    val duration: String?
    val price: String?
    val startDate: Date?
    val endDate: Date?
    val termsAndConditionsUrl: String?
    val status: String?
    val kind: String?
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Every field is nullable, so each != treats two nulls as equal; dates match when their
     * millisecond times match, as Date.equals defines.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is Coverage) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (duration != other.duration) {
            return false
        }
        if (price != other.price) {
            return false
        }
        if (startDate != other.startDate) {
            return false
        }
        if (endDate != other.endDate) {
            return false
        }
        if (termsAndConditionsUrl != other.termsAndConditionsUrl) {
            return false
        }
        if (status != other.status) {
            return false
        }
        return kind == other.kind
    }

    override fun hashCode() : Int {
        // Each null field counts as 0, so a Coverage with all eight fields null hashes to 0: each
        // step adds 0 and multiplies by 31.
        var result: Int = (label?.hashCode() ?: 0) * 31
        result = (result + (duration?.hashCode() ?: 0)) * 31
        result = (result + (price?.hashCode() ?: 0)) * 31
        result = (result + (startDate?.hashCode() ?: 0)) * 31
        result = (result + (endDate?.hashCode() ?: 0)) * 31
        result = (result + (termsAndConditionsUrl?.hashCode() ?: 0)) * 31
        result = (result + (status?.hashCode() ?: 0)) * 31
        result = result + (kind?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "Coverage(label=" + label + ", duration=" + duration + ", price=" + price + ", startDate=" + startDate + ", endDate=" + endDate + ", termsAndConditionsUrl=" + termsAndConditionsUrl + ", status=" + status + ", kind=" + kind + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(duration)
        dest.writeString(price)
        // writeSerializable also accepts null, so a missing date needs no separate presence flag,
        // unlike labelStyle in OrderLineState.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        // A Parcel carries no field names, so the reader must take the strings and dates back in
        // exactly this order.
        dest.writeString(termsAndConditionsUrl)
        dest.writeString(status)
        dest.writeString(kind)
    }

    init {
        this.label = label
        this.duration = duration
        this.price = price
        this.startDate = startDate
        this.endDate = endDate
        this.termsAndConditionsUrl = termsAndConditionsUrl
        this.status = status
        this.kind = kind
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Coverage> = CreatorFactory<Coverage>(15)
    }
}
