package app.tracking

import app.analytics8.FlowOrigin
import app.analytics8.RecommendationPlacement
import app.listing.ProductRecommendation
import app.promotion.PromotionEventData

/**
 * The promotion analytics data of a recommended product shown at index [position] of its block;
 * the reported slot counts from 1.
 */
fun ProductRecommendation.buildPromotionData(
    position: Int,
    origin: FlowOrigin,
    placement: RecommendationPlacement,
): PromotionEventData = PromotionEventData(
    brand = brand,
    productName = title,
    productId = productId,
    legacyProductId = legacyProductId,
    productModel = modelName,
    listingId = listingId,
    recommendationId = recommendationId,
    widgetId = widgetId,
    price = price,
    variant = grade,
    specialOfferType = specialOfferType,
    creativeSlot = position + 1,
    journey = origin,
    listName = placement,
    category = category,
    color = null,
    merchant = null,
)
