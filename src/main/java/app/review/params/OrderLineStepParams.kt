/*
 * Bundles an order line UUID, an optional token, a review source, the ReviewBase origin and an
 * optional step so they can travel in a Parcel; CREATOR hands reading to ParcelCreator(25).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.order.OrderLineUUID
import app.parcel.ParcelCreator
import app.review6.ReviewBase
import app.review6.ReviewSource

data class OrderLineStepParams(
    val orderLineUUID: OrderLineUUID,
    val token: String?,
    val source: ReviewSource,
    val origin: ReviewBase,
    val step: String?,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(orderLineUUID=$orderLineUUID, token=$token, source=$source, " +
            "origin=$origin, step=$step)"
    }

    /**
     * Field order here must match whatever reads the parcel back; token and step may be written as
     * null, and source is written by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeParcelable(this@OrderLineStepParams.orderLineUUID, flags)
            this.writeString(this@OrderLineStepParams.token)
            this.writeString(this@OrderLineStepParams.source.name)
            this.writeParcelable(this@OrderLineStepParams.origin, flags)
            this.writeString(step)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLineStepParams> = ParcelCreator(25) as Parcelable.Creator<OrderLineStepParams>
    }
}
