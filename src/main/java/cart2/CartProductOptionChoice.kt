/*
 * Holds one selectable cart option with its price, shipper and arrival window, and lets it travel
 * through Android Parcels. writeToParcel writes the fields in declaration order, and the CREATOR
 * built by SwitchingCreator(4) must read them back in that same order.
 */
package cart2

import android.os.Parcel
import android.os.Parcelable
import app.device.DeviceNameFormatter
import app.mapper.DomainModel
import app.model7.Price2
import app.payment8.SwitchingCreator
import java.util.Date

data class CartProductOptionChoice(
    val id: String,
    val value: String,
    val price: Price2,
    val selected: Boolean,
    val isHidden: Boolean,
    val title: String,
    val shipperDisplay: String,
    val shipperId: Long,
    val shippingDelay: Int,
    val earliestArrivalDate: Date?,
    val latestArrivalDate: Date?
) : DomainModel, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartProductOptionChoice> = SwitchingCreator(4) as Parcelable.Creator<CartProductOptionChoice>
    }

    /**
     * A blank value, meaning empty or whitespace only, yields price.formatAmount(2, 2). Any other
     * value is passed through DeviceNameFormatter.formatName.
     */
    fun formatValue(): String {
        return value.ifBlank { null }?.let(DeviceNameFormatter::formatName) ?: price.formatAmount(2, 2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        dest.writeParcelable(price, flags)
        // Booleans are written as the ints 1 or 0.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeString(title)
        dest.writeString(shipperDisplay)
        dest.writeLong(shipperId)
        dest.writeInt(shippingDelay)
        // The dates are written as Serializable values, so null dates can be written too.
        dest.writeSerializable(earliestArrivalDate)
        dest.writeSerializable(latestArrivalDate)
    }
}
