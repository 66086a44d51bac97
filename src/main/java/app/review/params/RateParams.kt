/*
 * Holds an integer rate, an order line id string and a review source for passing through a Parcel;
 * CREATOR hands reading to ParcelCreator(23).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.review6.ReviewSource

data class RateParams(
    val rate: Int,
    val orderLineId: String,
    val source: ReviewSource,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(rate=$rate, orderLineId=$orderLineId, source=$source)"
    }

    /**
     * Writes one int first, then two strings with the source written by name; reading must follow
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeInt(this@RateParams.rate)
            this.writeString(this@RateParams.orderLineId)
            this.writeString(this@RateParams.source.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateParams> = ParcelCreator(23) as Parcelable.Creator<RateParams>
    }
}
