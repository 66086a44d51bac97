/*
 * Parcelable state of an order line: a required OrderStatus plus an optional date, label and
 * BannerTone style. equals and hashCode cover all four fields. writeToParcel stores the two
 * enum-like values by their names rather than by position.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory
import java.util.Date

class OrderLineState(type: OrderStatus, date: Date?, label: String?, labelStyle: BannerTone?) : Parcelable {
    val type: OrderStatus
    val date: Date?
    val label: String?
    val labelStyle: BannerTone?
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderLineState) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (date != other.date) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return labelStyle == other.labelStyle
    }

    override fun hashCode() : Int {
        var result: Int = type.hashCode() * 31
        result = (result + (date?.hashCode() ?: 0)) * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = result + (labelStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString() : String {
        return "OrderLineState(type=" + type + ", date=" + date + ", label=" + label + ", labelStyle=" + labelStyle + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // type is non-null, so its name is written unconditionally; because the value is stored by
        // name, a renamed constant would no longer match data already written.
        dest.writeString(type.name)
        dest.writeSerializable(date)
        dest.writeString(label)
        // labelStyle gets an explicit presence int: null writes just 0, while a style writes 1
        // followed by its name, so a reader must check the int before reading a string.
        if (labelStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(labelStyle.name)
        }
    }

    init {
        this.type = type
        this.date = date
        this.label = label
        this.labelStyle = labelStyle
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderLineState> = CreatorFactory<OrderLineState>(22)
    }
}
