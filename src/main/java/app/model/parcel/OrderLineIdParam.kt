/*
 * Wraps one OrderLineId so it can be put in a Parcel. writeToParcel stores it as one nested
 * Parcelable, and CREATOR reads it back with OrderLineId's class loader, so the write and the read
 * must stay in step.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable
import app.order.OrderLineId

data class OrderLineIdParam(val orderLineId: OrderLineId) : ParcelableModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(orderLineId, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLineIdParam> = object : Parcelable.Creator<OrderLineIdParam> {
            // The !! turns a null stored value into a NullPointerException.
            override fun createFromParcel(source: Parcel): OrderLineIdParam =
                OrderLineIdParam(source.readParcelable<OrderLineId>(OrderLineId::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<OrderLineIdParam?> = arrayOfNulls(size)
        }
    }
}
