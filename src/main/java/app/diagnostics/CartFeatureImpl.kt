package app.diagnostics

import addtocart.addToCart
import app.catalog.AddToCartUseCase
import cartactions.FetchCartUseCase
import cartactions.GetReplacementItemOnCartVariationUseCase
import app.cart.repository.CartRepository
import cart2.Cart
import swap.state.CartFailure
import cartusecases.DeleteSwapUseCase
import cartusecases.GetProductRecommendationsUseCase
import app.cart.domain.InfoBlockVisibilityUseCase
import app.cart.domain.IsCartValidUseCase
import cartusecases.UpdateProductQuantityUseCase
import app.analytics3.IsVelveRixEnabledUseCase
import login.IsUserLoggedUseCase
import app.pricing.usecases.GetCurrencyCodeUseCase
import returnpolicy.IsEvergreenReturnPolicyEnabledUseCase

/**
 * Each CartFeature member forwards to one injected use case. The repository is kept only long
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
) : CartFeature {

    /**
     * Read once at construction, so every collector shares this one flow from the repository.
     */
    override val cartFlow = cartRepository.cartFlow

    /**
     * Re-evaluated on every read with no caching, so a later setVisible call shows up on the next
     * access.
     */
    override val isInfoBlockVisible: Boolean get() = infoBlockVisibilityUseCase.isVisible()

    override fun showInfoBlock() = infoBlockVisibilityUseCase.setVisible(true)

    /**
     * Uses the use case's default arguments, unlike fetchCart, which passes useCache = true.
     */
    override suspend fun refreshCart() = fetchCartUseCase.fetchCartSuspend()

    override suspend fun isUserLogged() = isUserLoggedUseCase.isUserLogged()

    override fun getReplacementItemOnCartVariation() = getReplacementItemOnCartVariationUseCase.getReplacementItem()

    override suspend fun updateProductQuantity(price: Double, quantity: Int, listingId: Long) = updateProductQuantityUseCase.updateCartItem(price, quantity, listingId)

    override suspend fun discardSwap() = deleteSwapUseCase.deleteSwap()

    /**
     * Counts from the cart passed in without fetching, so the result is only as fresh as that
     * cart.
     */
    override suspend fun accessoriesInCartNumber(cart: Cart) = cart.countAccessories()

    override val isEvergreenReturnPolicyEnabled: Boolean get() = isEvergreenReturnPolicyEnabledUseCase.isEnabled()

    // A failed fetch yields an empty list.
    override suspend fun getProductRecommendations(unavailableListingIds: ArrayList<Long?>) = getProductRecommendationsUseCase.fetchRecommendations(unavailableListingIds).getOrNull().orEmpty()

    override val isVelveRixCheckoutIncentiveEnabled: Boolean get() = isVelveRixEnabledUseCase.isEnabled()

    /**
     * A single listing id goes in as a one-element array.
     */
    override suspend fun addProductToCart(listingId: Long) = addToCartUseCase.addToCart(longArrayOf(listingId))

    // A failed fetch yields null.
    override suspend fun fetchCart() = fetchCartUseCase.fetchCartSuspend(useCache = true).takeIf { it !is CartFailure }
}
