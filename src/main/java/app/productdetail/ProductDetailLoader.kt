/*
 * Loads the data for one product page. It first fetches the product, then requests its offers,
 * review summary, cousins and history in parallel. It then picks the best offer and turns
 * everything into a ProductState. A missing product or any failure other than cancellation returns
 * ProductDetailEmpty instead of an error.
 */
package app.productdetail

import app.catalog.model.EnabledAvailability
import app.favorites.FavoriteObserver
import app.favourites.ExperimentVariation
import app.favourites.FavoritesStateSource
import app.favourites.ItemMapper
import app.remoteconfig2.ABTestMarker
import app.review5.ReviewsSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import reviews.data.ReviewSummaryFetcher

class ProductDetailLoader(
    private val repository: ProductDetailRepository,
    private val findBestOffer: FindBestOfferUseCase,
    private val getProductReviewSummary: ReviewSummaryFetcher,
    private val getProductCousins: GetProductCousinsUseCase,
    private val getProductHistory: GetProductHistoryUseCase,
    private val getMelroDexStateUseCase: ExperimentVariation,
    private val getFavoritesStateUseCase: FavoritesStateSource,
    private val isFavoritesEnabledUseCase: FavoriteObserver,
    private val isProductServiceEnabled: ABTestMarker,
    private val getProductDetailUseCase: ItemMapper,
) : AttachStateListener {

    suspend fun loadProductDetail(
        productId: String,
        source: Int?,
        position: Long?,
        abuseScore: Int?,
    ): ProductDetailState {
        // The A/B test flag is read once and passed into the product fetch. If getOrNull gives
        // null, loading ends with the empty state before any other request is made.
        val isEnabled = isProductServiceEnabled.isEnabled()
        val result = getProductDetailUseCase.fetchProductDetail(productId = productId, isEnabled = isEnabled)
        val product = result.getOrNull() ?: return ProductDetailEmpty

        // Any failure while assembling the product data falls back to the empty state
        return runCatching {
            // coroutineScope waits for all four requests; if one throws, the others are cancelled
            // and the exception reaches runCatching. CancellationException is rethrown so that a
            // cancelled caller is not turned into an empty page.
            coroutineScope {
                val offers = async { repository.getOffers(product.id, source, position, abuseScore) }
                // A null review summary becomes EMPTY_REVIEWS_SUMMARY, so reviewsState never wraps
                // a null.
                val reviewsSummary = async { getProductReviewSummary(product.id) ?: EMPTY_REVIEWS_SUMMARY }
                val cousins = async { getProductCousins(product.id) }
                val history = async { getProductHistory(product.id) }
                val productData = ProductData(
                    offers = offers.await(),
                    product = product,
                    reviewsSummary = reviewsSummary.await(),
                    cousins = cousins.await(),
                    history = history.await(),
                    productSpecialOfferType = product.specialOfferType,
                )
                // The best offer is chosen only after every offer has arrived, and it supplies the
                // id, price, merchant, tags and fallback URL of the state.
                buildProductState(productData, findBestOffer(productData.offers))
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(ProductDetailEmpty)
    }

    /**
     * Tag example: no offer tags plus an electronic-waste value give a one-item list, tags [a]
     * plus the value give [a, value], and neither gives null. toMutableList copies, so the offer's
     * own tags stay unchanged.
     */
    private suspend fun buildProductState(
        productData: ProductData,
        availability: EnabledAvailability,
    ): ProductState {
        // Build tags with electronic waste symbol
        val tagList = availability.tags?.toMutableList()
            ?: if (productData.product.electronicWaste != null) mutableListOf() else null
        // When the availability has no tags, a list is still created for the electronic waste tag.
        productData.product.electronicWaste?.let { tagList?.add(it) }

        // Favourites are checked in remote config on each call; when they are disabled,
        // favoritesStatus is null and no favourite is observed.
        val favoritesEnabled = isFavoritesEnabledUseCase.remoteConfig.isFavoritesEnabled()
        val productId = productData.product.id
        val melroDexState = getMelroDexStateUseCase(
            productData.product,
            productData.productSpecialOfferType,
        )

        val favoriteFlow = if (favoritesEnabled) {
            getFavoritesStateUseCase.observeFavorite(productId, null, null)
        } else {
            null
        }

        // Discount is only passed on when it is displayed
        val discount = if (availability.isDiscountDisplayed) availability.discount else null

        // basePrice is the offer's price even when the discount is hidden; externalStoreUrl comes
        // from the offer's fallback URL.
        return ProductState(
            product = productData.product,
            availabilityId = availability.id,
            melroDexState = melroDexState,
            favoritesStatus = favoriteFlow,
            basePrice = availability.price,
            discount = discount,
            merchant = availability.merchant,
            availability = availability,
            reviewsState = ReviewsSummaryState(productData.reviewsSummary),
            tagsList = tagList,
            cousins = productData.cousins,
            productHistory = productData.history,
            externalStoreUrl = availability.fallbackUrl,
        )
    }

    companion object {
        /**
         * Used when the review fetcher returns null: zero average grade and zero reviews.
         */
        val EMPTY_REVIEWS_SUMMARY = ReviewsSummary(
            averageGrade = 0.0,
            reviewCount = 0,
        )
    }
}
