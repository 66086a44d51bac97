/*
 * Holds the product and placement data that PromotionScreenEvent and PromotionTapEvent read to
 * build their parameters.
 */
package app.promotion

import app.analytics8.FlowOrigin
import app.analytics8.RecommendationPlacement
import app.model7.Grade
import app.model7.Price2
import app.bellatix.SpecialOfferType

/**
 * legacyProductId and specialOfferType default to null, so callers may omit them. Every other
 * field must be passed, although several of them accept null.
 */
data class PromotionEventData(
    val brand: String,
    val productName: String,
    val productId: String,
    val legacyProductId: String? = null,
    val productModel: String,
    val listingId: Long,
    val recommendationId: String?,
    val widgetId: String?,
    val price: Price2,
    val variant: Grade,
    val specialOfferType: SpecialOfferType? = null,
    val creativeSlot: Int,
    val journey: FlowOrigin,
    val listName: RecommendationPlacement,
    val category: String?,
    val color: String?,
    val merchant: String?
)
