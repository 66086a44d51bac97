package app.diagnostics

import addtocart.addToCart
import app.catalog.AddToCartUseCase
import app.catalog.CatalogFilter as FetchCartUseCase // its loadCheckoutState(loadPaymentMethods, fromCache) is fetchCartSuspend
import app.catalog.OutOfStockVariantProvider as GetReplacementItemOnCartVariationUseCase // its getOutOfStockVariant is getReplacementItem
import app.cart.repository.CartRepository
import cart2.Cart
import cart2.countAccessories
import swap.state.SwapCartFailure as CartFailure
import app.cart.domain.CartRefresherContract as DeleteSwapUseCase // its refreshCart drops the swap, then fetches the cart
import app.cart.domain.ProductRecommendationsContract as GetProductRecommendationsUseCase
import app.cart.domain.InfoBlockVisibilityUseCase
import app.cart.domain.IsCartValidUseCase
import app.cart.domain.CartItemUpdaterContract as UpdateProductQuantityUseCase
import app.analytics3.IsVelveRixEnabledUseCase
import app.flow5.UserFetcher as IsUserLoggedUseCase // its fetchUser is isUserLogged
import app.pricing.usecases.GetCurrencyCodeUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import returnpolicy.IsEvergreenReturnPolicyEnabledUseCase

// The use cases' types are the ones the surviving definition body (app/di23 DefinitionFactory kind
// 9) resolves for each parameter; the first commit named them by their lost use-case names.
/**
 * The cart screen's use cases (DiagnosticsRepository, the first commit's CartFeature: each member
 * keeps its real name in brackets, as the interface lists them). Each member forwards to one
 * injected use case. The repository is kept only long
 * enough to read its cart flow.
 */
internal class CartFeatureImpl(
    private val infoBlockVisibilityUseCase: InfoBlockVisibilityUseCase,
    private val fetchCartUseCase: FetchCartUseCase,
    // Injected but not used by this implementation.
    isCartValidUseCase: IsCartValidUseCase,
    private val updateProductQuantityUseCase: UpdateProductQuantityUseCase,
    // Injected but not used by this implementation.
    getCurrencyCodeUseCase: GetCurrencyCodeUseCase,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val deleteSwapUseCase: DeleteSwapUseCase,
    private val getProductRecommendationsUseCase: GetProductRecommendationsUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val isVelveRixEnabledUseCase: IsVelveRixEnabledUseCase,
    private val getReplacementItemOnCartVariationUseCase: GetReplacementItemOnCartVariationUseCase,
    private val isEvergreenReturnPolicyEnabledUseCase: IsEvergreenReturnPolicyEnabledUseCase,
    cartRepository: CartRepository,
) : DiagnosticsRepository {

    /**
     * Read once at construction, so every collector shares this one flow from the repository
     * (its cart state, once a cart is loaded), each with the market's currency, as the fetch use case's
     * carts get it (CheckoutInteractor.enrichItem). [cartFlow]
     */
    private val cartFlow = cartRepository.cartState.filterNotNull().map { fetchCartUseCase.enrichItem(it) }

    override fun getPhase() = cartFlow

    /**
     * Re-evaluated on every read with no caching, so a later setVisible call shows up on the next
     * access. [isInfoBlockVisible]
     */
    override fun isReady(): Boolean = infoBlockVisibilityUseCase.isVisible()

    /** [showInfoBlock] */
    override fun reset() = infoBlockVisibilityUseCase.setVisible(true)

    /**
     * Uses the use case's default arguments, unlike fetchCart, which passes useCache = true.
     * [refreshCart]
     */
    override suspend fun initialize() = fetchCartUseCase.loadCheckoutState(false)

    override suspend fun isUserLogged() = isUserLoggedUseCase.fetchUser()

    /** [getReplacementItemOnCartVariation] */
    override fun getStatusFlow() = getReplacementItemOnCartVariationUseCase.getOutOfStockVariant()

    /** [updateProductQuantity] */
    override suspend fun fetchMetrics(weight: Double, count: Int, timeout: Long): Any? = updateProductQuantityUseCase.updateCartItem(weight, count, timeout)

    /** [discardSwap] */
    override suspend fun handleEvent(): Any? = deleteSwapUseCase.refreshCart()

    /**
     * Counts from the cart passed in without fetching, so the result is only as fresh as that
     * cart. [accessoriesInCartNumber]
     */
    override suspend fun submitReport(cart: Cart): Any? = cart.countAccessories()

    /** [isEvergreenReturnPolicyEnabled] */
    override fun isActive(): Boolean = isEvergreenReturnPolicyEnabledUseCase.isEnabled()

    // A failed fetch yields an empty list. [getProductRecommendations]
    override suspend fun runBatch(items: ArrayList<*>): Any? = getProductRecommendationsUseCase.fetchRecommendations(ArrayList(items.map { it.toString() })).getOrNull() ?: emptyList<Any>()

    /** [isVelveRixCheckoutIncentiveEnabled] */
    override fun hasResults(): Boolean = isVelveRixEnabledUseCase.isEnabled()

    /**
     * A single listing id goes in as a one-element array. [addProductToCart]
     */
    override suspend fun waitFor(duration: Long): Any? = addToCartUseCase.addToCart(longArrayOf(duration))

    // A failed fetch yields null. [fetchCart]
    override suspend fun loadState() = fetchCartUseCase.loadCheckoutState(false, true).takeIf { it !is CartFailure }
}
