/*
 * Builds a bundle banner from the first recommendation for the main listing, pricing the bundle as
 * the main price plus the recommendation's price.
 */
package bundle

import shared.bundlebanner.nav.BundleBannerParams

class BundleRecommendationUseCase(
    private val getBundleProductRecommendationUseCase: ProductRecommendationUseCase,
    private val getBundlePriceUseCase: BundlePriceUseCase,
) {
    suspend fun getRecommendationWithPrice(params: BundleBannerParams): BundleBannerState {
        val products = getBundleProductRecommendationUseCase.fetchRecommendations(productId = params.mainProductListing.id)
        // A failed fetch or an empty list yields EmptyBundleBanner; otherwise the price copy sums
        // both amounts, e.g. 20 + 5 = 25, before the price use case runs.
        return products.getOrElse { null }?.firstOrNull()?.let { product ->
            Content(
                listing = params.mainProductListing,
                mainProduct = params.mainProduct,
                recommendation = product,
                price =
                    getBundlePriceUseCase(
                        params.mainProductPrice.copy(params.mainProductPrice.amount + product.price.amount),
                    ),
            )
        } ?: EmptyBundleBanner
    }
}
