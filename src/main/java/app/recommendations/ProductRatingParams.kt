/*
 * Parcelable holder for a product's id, name, rating, review count and source.
 */
package app.recommendations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Params object holding product rating data */
@Parcelize
data class ProductRatingParams(
    val productId: String,
    val productName: String,
    val productRate: Double,
    val reviewsCount: Int,
    val source: String
) : Parcelable {
    /**
     * Labels the output Params and not with the class name, listing all five fields.
     */
    override fun toString(): String =
        "Params(productId=$productId, productName=$productName, productRate=$productRate, " +
            "reviewsCount=$reviewsCount, source=$source)"
}
