/*
 * Loads product page state and forwards favorite, cart, login, swap status, offer link and
 * notification queries to the injected use cases. loadProductPage returns the loaded result
 * unchanged. Along the way it logs out of stock results for certain click sources, logs the first
 * price desynchronization whose price differs from the clicked price, and publishes each desync's
 * ad id to priceDesyncReported. fetchSwapStatus writes into productStateFlow, which
 * getProductStateFlow hands to collectors.
 */
package app.productpage.usecases

import androidx.core.app.NotificationManagerCompat
import app.catalog.ProductFetcher
import favoriteclick.AddFavoriteProduct
import app.favourites.ItemRepository
import app.favorites.FavoriteSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import monitoring.ProductPageLogger
import app.context4.ContextHolder
import app.ui.loader.IconLoader
import app.ui.loader.MerchantLandingUrlResolver
import pricing.PriceGuaranteeSubtype
import productdetail.GetProductPageUseCase
import products.FavoriteProduct
import productstate.ProductOutOfStock
import productstate.ProductPageLoadingState
import productstate.ProductPriceDesync
import recommendations.ClickedProductContext
import app.recommendations.RecommendationPlacement
import app.resources10.StringResourceIds
import app.cart.ProductListener
import app.cart.ProductType
import app.flow5.UserFetcher

class ProductPageInteractor(
    @JvmField val getProductPageUseCase: GetProductPageUseCase,
    createMerchantLandingUrlUseCase: MerchantLandingUrlResolver,
    @JvmField val addToCartProductUseCase: ProductFetcher,
    @JvmField val isUserLoggedUseCase: UserFetcher,
    @JvmField val arePushNotificationEnabled: ContextHolder,
    @JvmField val getSwapStatusUseCase: ProductListener,
    @JvmField val addFavoriteUseCase: FavoriteSource,
    @JvmField val handleFavoriteClickUseCase: ItemRepository,
    @JvmField val createVisibleOfferWebViewUrlUseCase: IconLoader
) : ProductPageStateSource, ProductFetcher {

    // Set once the first loaded page has been checked for a price desynchronization.
    @JvmField
    var handleOutOfStockAtProductPage = false

    /**
     * Holds the epAdId of the latest ProductPriceDesync result and stays null until one arrives.
     * As a StateFlow, it does not re-emit a value equal to the current one.
     */
    @JvmField
    val priceDesyncReported = MutableStateFlow<Long?>(null)

    /**
     * Starts as null and is replaced by each fetchSwapStatus result, so the last completed call
     * wins.
     */
    @JvmField
    val productStateFlow = MutableStateFlow<Any?>(null)

    override suspend fun toggleFavorite(product: FavoriteProduct) =
        addFavoriteUseCase.refreshFavorite(product)

    /**
     * Always passes AddFavoriteProduct.Product as the first argument, together with the caller's
     * favorite state and product.
     */
    override suspend fun handleFavoriteClick(
        isFavorite: Boolean,
        product: FavoriteProduct
    ) = handleFavoriteClickUseCase.invoke(
        AddFavoriteProduct.Product,
        isFavorite,
        product
    )

    /**
     * Exposes the mutable flow as a read-only Flow, so collectors cannot set values through this
     * type.
     */
    override fun getProductStateFlow(): Flow<Any?> = productStateFlow

    override suspend fun fetchSwapStatus(productId: Long) {
        productStateFlow.value = getSwapStatusUseCase.getStatus(productId, ProductType.PRODUCT_PAGE)
    }

    override suspend fun loadProductPage(
        productId: String,
        selectedStorageId: Int?,
        clickedProductContext: ClickedProductContext?,
        upgradeComponentId: Long?,
        previousComponentPosition: Int?
    ): ProductPageLoadingState {
        val productPageSource = getProductPageUseCase.loadProductDetail(
            productId,
            selectedStorageId,
            upgradeComponentId,
            previousComponentPosition
        )
        // The out of stock warning needs a click context whose source is RECOMMENDATION, SEARCH or
        // HOME_CAROUSEL. A null source, another placement or a missing context logs nothing.
        if (productPageSource is ProductOutOfStock && clickedProductContext != null) {
            val source = clickedProductContext.source
            if (source != null && (source == RecommendationPlacement.RECOMMENDATION ||
                    source == RecommendationPlacement.SEARCH ||
                    source == RecommendationPlacement.HOME_CAROUSEL)
            ) {
                val desyncSource = source.toDesyncSourceName()
                ProductPageLogger.warn2("Product out of stock") {
                    mapOf("productId" to productId, "desyncSource" to desyncSource)
                }
            }
        }
        // The flag is set on the first desync result even when no warning follows. As a result, at
        // most one price desync warning is logged per interactor instance.
        if (productPageSource is ProductPriceDesync && !handleOutOfStockAtProductPage) {
            handleOutOfStockAtProductPage = true
            // Prices are compared with equality. For example, a clicked price of 10 and a loaded
            // price of 12 log expectedPrice 10 and displayedPrice 12, while equal prices log
            // nothing.
            if (clickedProductContext != null && productPageSource.price != clickedProductContext.price) {
                // The loaded product's id is logged next to the requested productId string, so the
                // two can be compared.
                val displayedProductId = productPageSource.product.id
                // A null click source is logged as "null", unlike the out of stock branch, which
                // skips it.
                val desyncSource = clickedProductContext.source?.toDesyncSourceName().toString()
                val expectedPrice = clickedProductContext.price
                val displayedPrice = productPageSource.price
                ProductPageLogger.warn2("\ud83d\udc40 Price desynchronization") {
                    mapOf(
                        "displayedPrice" to displayedPrice,
                        "expectedPrice" to expectedPrice,
                        "productId" to displayedProductId,
                        "expectedProductId" to productId,
                        "desyncSource" to desyncSource
                    )
                }
            }
        }
        // Runs for every desync result, even after the one-time warning above, so
        // priceDesyncReported tracks each load.
        if (productPageSource is ProductPriceDesync) {
            priceDesyncReported.value = productPageSource.epAdId
        }
        return productPageSource
    }

    override suspend fun fetch(
        productId: Long,
        mode: ProductType,
        conditionId: PriceGuaranteeSubtype,
        list: List<Any?>
    ) = addToCartProductUseCase.fetch(productId, mode, conditionId, list)

    override suspend fun fetchUser() = isUserLoggedUseCase.isLogged()

    /**
     * The URL is built from the service offers link string resource, with null as the second
     * argument.
     */
    override suspend fun getVerizonLinkUrl() =
        createVisibleOfferWebViewUrlUseCase.createVariationLink(
            StringResourceIds.product_page_service_offers_verizon_link,
            null
        )

    /**
     * Asks the system for the current notification permission through the held context on each
     * call. The answer is not cached.
     */
    override suspend fun areNotificationsEnabled2(): Boolean {
        return NotificationManagerCompat.from(arePushNotificationEnabled.context).areNotificationsEnabled()
    }

    companion object {
        @JvmStatic
        fun RecommendationPlacement.toDesyncSourceName(): String = when (this) {
            RecommendationPlacement.SEARCH -> "search"
            RecommendationPlacement.RECOMMENDATION -> "recommendation"
            RecommendationPlacement.HOME_CAROUSEL -> "home_carousel"
            RecommendationPlacement.VANISHING_DEALS -> "vanishing_deals"
            RecommendationPlacement.CART -> "cart"
            RecommendationPlacement.CROSS_SELL -> "cross_sell"
            RecommendationPlacement.CROSS_SELL_BUNDLE -> "cross_sell_bundle"
        }
    }
}
