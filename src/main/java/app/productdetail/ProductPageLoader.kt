/*
 * Builds the product page state by starting four fetches at once for the given product: variant
 * offers, review summary, cousin recommendations and recently viewed products. Only the offer
 * fetch must succeed. The other three fall back to defaults when they fail. When a best offer is
 * found among the offers, the assembled ProductData goes to the loader's buildProductState;
 * otherwise a plain ProductPageContent without offers is returned.
 */
package app.productdetail

import app.catalog.model.Product as Product2
import app.productdetail.page.ProductPageContent
import app.productdetail.page.ProductPageState
import app.productdetail.page.ReviewsSection
import com.jalnerio.foundation.remoteconfig.model.ProductServiceABTestVariation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ProductPageLoader(
    private val input: Product2,
    private val repository: ProductDetailLoader,
    private val categoryId: Int?,
    private val timestamp: Long?,
    private val limit: Int?,
) {
    /**
     * coroutineScope makes load return only after every async has finished, and a thrown failure
     * cancels the remaining fetches.
     */
    suspend fun load(): ProductPageState = coroutineScope {
        val productId = input.id

        val fetchProductVariant =
            async { repository.repository.fetchByIdAndVariant(productId, categoryId) }
        val fetchProductReviewSummary =
            async { repository.getProductReviewSummary.fetchReviews(productId) }
        val fetchProductCousins =
            async { repository.getProductCousins.fetchProductRecommendations(productId) }

        val fetchRecentlyViewedProducts =
            async { repository.getProductHistory.fetchRecentlyViewedProducts(productId) }

        // Awaited first and rethrown on failure, so a failed variant fetch aborts the whole page
        // load instead of falling back to a default.
        val offers = fetchProductVariant.await().getOrThrow()

        // The variant is only kept when the product service variation is enabled
        val product = if (repository.isProductServiceEnabled.remoteConfig.browsingFlags.productServiceVariation() == ProductServiceABTestVariation.ENABLED) {
            input
        } else {
            input.copy(variant = null)
        }

        val reviews = fetchProductReviewSummary.await().getOrDefault(ProductDetailLoader.DEFAULT_REVIEW_SUMMARY)
        val productCousins = fetchProductCousins.await().getOrDefault(emptyList())
        val recentlyViewed = fetchRecentlyViewedProducts.await().getOrDefault(emptyList())

        val productData = ProductData(
            offers,
            product,
            reviews,
            productCousins,
            recentlyViewed,
            categoryId,
        )
        // timestamp and limit are passed through unchanged; a null result selects the offer-less
        // page content below.
        val bestOffer = repository.bestOfferFinder.findBestOffer(offers, timestamp, limit)
        if (bestOffer == null) {
            ProductPageContent(
                product = product,
                reviews = ReviewsSection(reviews),
                productCousins = productCousins,
                recentlyViewed = recentlyViewed,
            )
        } else {
            repository.buildProductState(productData, bestOffer)
        }
    }
}
