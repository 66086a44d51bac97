/*
 * Per-view product state: mutable current image, product, grade and offer type, plus fixed listing
 * and recommendation params.
 */
package app.product.ui3

import app.recommendations.ProductRecommendationParams

data class ProductSession(
    var currentImageIdx: Int = 0,
    var currentProductId: String,
    var currentGradeId: Int?,
    var currentProductSpecialOfferType: Int?,
    val selectedListingId: Long?,
    val params: ProductRecommendationParams,
)
