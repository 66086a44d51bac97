/*
 * Carries an order line id, an optional token, a review source, product info and an average rating
 * inside an Android Parcel. writeToParcel flattens the fields in declaration order, and CREATOR
 * hands reading to ParcelCreator(24).
 */
package app.review.params

import android.os.Parcel
import android.os.Parcelable
import app.order.OrderLineUUID
import app.parcel.ParcelCreator
import app.review6.ReviewProductInfo
import app.review6.ReviewSource

data class AverageRatingParams(
    val orderLineId: OrderLineUUID,
    val token: String?,
    val source: ReviewSource,
    val productInfo: ReviewProductInfo,
    val averageRating: Double,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Params(orderLineId=$orderLineId, token=$token, source=$source, " +
            "productInfo=$productInfo, averageRating=$averageRating)"
    }

    /**
     * A Parcel is read back sequentially, so any reader must take the fields in exactly this
     * order; token may be written as null, and source is written as its name string rather than as
     * a parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeParcelable(this@AverageRatingParams.orderLineId, flags)
            this.writeString(this@AverageRatingParams.token)
            this.writeString(this@AverageRatingParams.source.name)
            this.writeParcelable(this@AverageRatingParams.productInfo, flags)
            this.writeDouble(this@AverageRatingParams.averageRating)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AverageRatingParams> = ParcelCreator(24) as Parcelable.Creator<AverageRatingParams>
    }
}
