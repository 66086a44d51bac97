/*
 * Carries one UserOrderLine through a Parcel as a single nested Parcelable. CREATOR must read
 * exactly what writeToParcel wrote, and it uses UserOrderLine's class loader to resolve the class.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable
import app.order.UserOrderLine

data class OrderLineParam(val value: UserOrderLine) : ParcelableModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(value, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLineParam> = object : Parcelable.Creator<OrderLineParam> {
            // The !! turns a null stored value into a NullPointerException.
            override fun createFromParcel(source: Parcel): OrderLineParam =
                OrderLineParam(source.readParcelable<UserOrderLine>(UserOrderLine::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<OrderLineParam?> = arrayOfNulls(size)
        }
    }
}
