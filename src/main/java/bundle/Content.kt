package bundle

import pricing.Price
import product.Listing
import product.Product
import recommendation.Recommendation

/**
 * Banner state holding the main product, its recommendation and their combined price.
 */
data class Content(
    val listing: Listing,
    val mainProduct: Product,
    val recommendation: Recommendation,
    val price: Price,
) : BundleBannerState()
