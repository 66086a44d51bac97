package app.product

import app.analytics8.FlowOrigin
import app.listing.ProductRecommendation
import app.recommendations.ProductRecommendationParams

/**
 * The product page parameters that open this recommended product on its recommended listing and
 * grade, reached through [journey].
 */
fun ProductRecommendation.mapToProductPageParams(journey: FlowOrigin): ProductRecommendationParams =
    ProductRecommendationParams(
        productId = productId,
        productImageUrl = thumbnail,
        productSpecialOfferType = specialOfferType.value,
        selectedListingId = listingId,
        selectedGradeId = grade.state,
        journey = journey,
    )
