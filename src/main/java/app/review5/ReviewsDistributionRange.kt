/*
 * A parcelable rating range type with float bounds.
 */
package app.review5

import android.os.Parcel
import android.os.Parcelable
import app.model3.ParcelCreatorFactory

public data class ReviewsDistributionRange(val rangeType: RatingRange, val min: Float, val max: Float) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its constant name, so a reader must map that name back to a
        // constant; min and max follow in that order.
        dest.writeString(rangeType.name)
        dest.writeFloat(min)
        dest.writeFloat(max)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewsDistributionRange> = ParcelCreatorFactory(25)
    }
}
