/*
 * Converts a ProductRecommendation into ProductRecommendationParams, tagging the click context as
 * RECOMMENDATION and the journey as RECOMMENDATIONS.
 */
package app.recommendations

import app.analytics8.FlowOrigin
import app.listing.ProductRecommendation

object ProductRecommendationMapper {
  /**
   * Image URL, search query and grade id stay at their null defaults; the offer type is taken from
   * specialOfferType.value.
   */
  fun toParams(productRecommendation: ProductRecommendation): ProductRecommendationParams =
    ProductRecommendationParams(
      productId = productRecommendation.productId,
      productSpecialOfferType = productRecommendation.specialOfferType.value,
      clickedProductContext =
        ClickedProductContext(
          productSessionId = productRecommendation.sessionId,
          productContextType = ProductContextType.RECOMMENDATION
        ),
      selectedListingId = productRecommendation.selectedListingId,
      journey = FlowOrigin.RECOMMENDATIONS
    )
}
