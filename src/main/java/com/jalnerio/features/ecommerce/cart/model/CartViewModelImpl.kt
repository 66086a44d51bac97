/*
 * This is the cart screen's view model. It exposes cart UI state, snackbar messages and one-shot
 * cart events as LiveData, and keeps impression state in an ImpressionTracker. Construction starts
 * cart and cart-session observation and registers the instance with the tracker. Quantity changes
 * go through performCartUpdate, which is given an optional delete banner, and removals also
 * refresh the cart state. When the view resumes, it sends a tracking event for each visible
 * product that has a buyback.
 */
package com.jalnerio.features.ecommerce.cart.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ResultHolder
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cartactions.observeCart
import cartactions.observeCartSession
import cartactions.performCartUpdate
import cartactions.updateCartState
import cartevent.CartEvent
import cartmodel.Cart
import cartmodel.CartProduct
import cartresult.CartResult
import cartstrings.CartStrings
import cartui.CartEventHandler
import cartui.CartMediatorListener
import cartui.CartUiState
import concurrency.CartMediator
import concurrency.retry
import impressions.ImpressionTrackable
import impressions.ImpressionTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import messages.MessageModel
import recommendation.ProductRecommendation
import recommendationmapper.ProductRecommendationMapper
import event.SingleUseEvent as Resource
import route.RouteData
import scroll.ScrollAware
import scroll.ScrollAwareImpl
import tracking.ProductEvent
import tracking.TrackingProduct
import usecases.CartUseCases

/**
 * Implements CartUseCases by forwarding every member of that interface to useCases.
 */
internal class CartViewModelImpl(
    private val res: Resources,
    private val useCases: CartUseCases,
    private val productRecommendationMapper: ProductRecommendationMapper,
    private val analytics: AnalyticsRouter,
) : CartViewModel(), ImpressionTrackable<CartViewModel>, CartUseCases by useCases {

    private val scrollAware: ScrollAware = ScrollAwareImpl()
    private val sessionState = ImpressionTracker()
    /**
     * Kept private and mutable, but exposed through getCartLiveData as read-only LiveData; the
     * event and snackbar LiveData, by contrast, are handed out mutable.
     */
    private val cartLiveData = MutableLiveData<CartUiState>()
    private val snackbarEvents = MutableLiveData<Resource<MessageModel>>()
    private val eventsLiveData = MutableLiveData<Resource<CartEvent>>()
    private val cartMediator = CartMediator(CartMediatorListener(this))
    var products: List<ProductRecommendation> = emptyList()
    private val cartEventHandler = CartEventHandler(this)

    override var cartSummary: ResultHolder? = null
    var cart: Cart? = null

    override fun getAnalytics(): AnalyticsRouter = analytics
    override fun getScrollAware(): ScrollAware = scrollAware
    override fun getImpressionFlow() = sessionState.impressionFlow
    override fun getTrackedIds() = sessionState.trackedIds
    override fun getCartLiveData(): LiveData<CartUiState> = cartLiveData
    override fun getEventHandler(): (RouteData) -> Unit = cartEventHandler
    override fun getEventsLiveData(): MutableLiveData<Resource<CartEvent>> = eventsLiveData
    override fun getSnackbarEvents(): MutableLiveData<Resource<MessageModel>> = snackbarEvents

    /**
     * Runs once at construction, so the cart is observed before any view subscribes.
     */
    init {
        observeCart()
        observeCartSession()
        sessionState.register(this)
    }

    /**
     * Returns the fetchCart result unchanged in every case; showLoading only decides whether to
     * wait for the state update.
     */
    internal suspend fun fetchCartData(showLoading: Boolean): CartResult {
        val result = fetchCart()
        if (!showLoading) return result
        // Gives the cart state up to one second to reflect the fetched cart.
        result.onSuccess { success ->
            val resultAsync = viewModelScope.async { updateCartState(success) }
            // On timeout only the wait is cancelled; the async job belongs to viewModelScope,
            // keeps running, and the result is still returned.
            withTimeoutOrNull(1000L) { resultAsync.await() }
        }
        return result
    }

    /**
     * Member extension: the receiver `this` is passed to track, while sessionState is taken
     * explicitly from the enclosing instance.
     */
    fun CartViewModelImpl.dispatchEvent(id: String, event: ProductEvent) {
        this@CartViewModelImpl.sessionState.track(this, id, event)
    }

    suspend fun updateProductQuantity(
        productsCount: Int,
        productToRemove: CartProduct,
        isSuccessfulDeletion: Boolean = true,
        isOfferedPriceBarrierActive: Boolean = false,
    ) {
        // A count of zero means removal; for example, a count of 0 with a successful deletion
        // passes the banner, and a count of 2 passes null.
        val isRemoval = productsCount == 0
        val showBanner = isRemoval && isSuccessfulDeletion
        // Built on every call, even when no banner is shown.
        val bannerMessage = MessageModel.create(
            res.getString(CartStrings.cart_product_delete_banner_message),
            res.getString(CartStrings.cart_product_delete_banner_title),
        )
        performCartUpdate(if (showBanner) bannerMessage else null) {
            // Passes 3 to retry when the offered price barrier is active and 0 otherwise; a final
            // failure becomes CartResult.Error through getOrDefault.
            retry(if (isOfferedPriceBarrierActive) 3 else 0) {
                val result = updateQuantity(
                    productToRemove.price.amount,
                    productsCount,
                    productToRemove.listingId,
                )
                // Only a removal pushes the successful result into the cart state.
                result.onSuccess { success ->
                    if (isRemoval) updateCartState(success)
                }
                // An error result is turned into a failure so that it can be retried.
                if (result is CartResult.Error) {
                    Result.failure(Exception("cart_fail"))
                } else {
                    Result.success(result)
                }
            }.getOrDefault(CartResult.Error)
        }
    }

    override fun onViewResumed() {
        super.onViewResumed()
        // A null cart yields an empty list, so nothing is tracked.
        val sessionProducts = cart?.products
            ?.filter { product -> !product.isHidden }
            .orEmpty()

        // Indices count only non-hidden products: for [hidden A, B], B is tracked with index 0.
        sessionProducts.forEachIndexed { index, product ->
            val buyback = product.buyback
            // Products without a buyback are skipped but still use up an index.
            if (buyback != null) {
                trackEvent(
                    ProductEvent(
                        TrackingProduct.fromBuyback(buyback, index),
                    ),
                )
            }
        }
    }

}
