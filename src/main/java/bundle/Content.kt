/*
 * Filled bundle banner state: the listing, main product, its single recommendation and the
 * computed bundle price.
 */
package bundle

import app.model7.Price2 as Price
import app.catalog.model.EnabledAvailability as Listing
import app.catalog.model.Product
import app.listing.ProductRecommendation

internal data class Content(
    val listing: Listing,
    val mainProduct: Product,
    val recommendation: ProductRecommendation,
    val price: Price,
) : BundleBannerState()
