/*
 * A parcelable review with an optional translation, author names, purchase date and an optional
 * nested original review, written field by field to a Parcel.
 */
package app.review5

import android.os.Parcel
import android.os.Parcelable
import app.model3.ParcelCreatorFactory
import java.util.Date
import java.util.Locale

/* Product review  */
public data class ProductReview(
    public val comment: String,
    public val translatedComment: String?,
    public val dateReview: Date,
    public val firstName: String?,
    public val lastName: String?,
    public val rate: Double,
    public val reviewOrderLineId: String,
    public val datePurchase: Date?,
    public val sourceLocale: Locale,
    public val handledWithCare: Boolean,
    public val originalReview: OriginalProductReview?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order is the wire format, so any reader must follow it exactly; the nullable strings
     * and the nullable purchase date are written as null when absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(comment)
        dest.writeString(translatedComment)
        dest.writeSerializable(dateReview)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeDouble(rate)
        dest.writeString(reviewOrderLineId)
        dest.writeSerializable(datePurchase)
        dest.writeSerializable(sourceLocale)
        dest.writeInt(if (handledWithCare) 1 else 0)
        val originalReview = this.originalReview
        // A 0 or 1 flag precedes the nested review, whose fields are then written inline with no
        // class name, so the reader must check the flag before reading them.
        if (originalReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalReview.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductReview> = ParcelCreatorFactory(24)
    }
}
