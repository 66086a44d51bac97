/*
 * A parcelable snapshot of a review's comment, rating, date and source locale.
 */
package app.review5

import android.os.Parcel
import android.os.Parcelable
import app.model3.ParcelCreatorFactory
import java.util.Date
import java.util.Locale

public data class OriginalProductReview(
    public val comment: String,
    public val rate: Double,
    public val dateReview: Date,
    public val sourceLocale: Locale
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Date and Locale go through Java serialization; a reader must consume the four values in
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comment)
        dest.writeDouble(rate)
        dest.writeSerializable(dateReview)
        dest.writeSerializable(sourceLocale)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OriginalProductReview> = ParcelCreatorFactory(23)
    }
}
