/*
 * Parcelable params for a recommended product; only productId and journey are required, and every
 * other field defaults to null.
 */
package app.recommendations

import android.os.Parcelable
import app.analytics8.FlowOrigin
import app.promo2.SearchRelatedQuery
import kotlinx.parcelize.Parcelize

/** Params for Product Recommendation */
@Parcelize
data class ProductRecommendationParams(
    val productId: String,
    val productImageUrl: String? = null,
    val productSpecialOfferType: Int? = null,
    val clickedProductContext: ClickedProductContext? = null,
    val searchRelatedQuery: SearchRelatedQuery? = null,
    val selectedListingId: Long? = null,
    val selectedGradeId: Int? = null,
    val journey: FlowOrigin
) : Parcelable {
    /**
     * Replaces the data class toString to label the output Params while keeping all eight fields
     * in declaration order.
     */
    override fun toString(): String =
        "Params(productId=$productId, productImageUrl=$productImageUrl, " +
            "productSpecialOfferType=$productSpecialOfferType, clickedProductContext=$clickedProductContext, " +
            "searchRelatedQuery=$searchRelatedQuery, selectedListingId=$selectedListingId, " +
            "selectedGradeId=$selectedGradeId, journey=$journey)"
}
