package bundle

import pricing.Price
import com.jalnerio.data.apis.buyback.model.response.funnel.Listing
import product.Product
import app.navigation.insurance.Recommendation

/**
 * Banner state holding the main product, its recommendation and their combined price.
 */
data class Content(
    val listing: Listing,
    val mainProduct: Product,
    val recommendation: Recommendation,
    val price: Price,
) : BundleBannerState()
