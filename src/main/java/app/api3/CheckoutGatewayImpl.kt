/*
 * Implements Gateway by forwarding each suspend call to one injected use case or repository and
 * returning its result unchanged, keeping no state of its own. Only isAvailable is computed here,
 * from the cart it is given. Method names do not match the work done: loadState returns the
 * privacy URL, fetchItems clears the cart and handleEvent loads the user. Ordering, caching and
 * failures are left to the collaborators.
 */
package app.api3

import app.callbacks.PresenterHost
import app.catalog.CatalogFilter
import app.cart.repository.CartRepository
import app.checkout.address.CheckoutAddressManager
import app.checkout.address.InvalidAddressReasons
import app.checkout.address.PaymentFunnelStarter
import app.checkout.address.ResultBase
import app.checkout.address.StateBase
import app.checkout.address.ShippingAddressValidator
import app.checkout.address.StateMarker
import app.resources10.StringResourceIds
import app.ui.loader.PlaceholderLoader
import app.ui.loader.PrivacyUrlFetcher
import app.user3.UserRepository
import cart2.Cart

public class CheckoutGatewayImpl(
    private val createCguWebViewUrlUseCase: PlaceholderLoader,
    private val createPrivacyWebViewUrlUseCase: PrivacyUrlFetcher,
    private val validateCartForPaymentUseCase: ShippingAddressValidator,
    private val fetchCartUseCase: CatalogFilter,
    private val userRepository: UserRepository,
    private val makePaymentUseCase: PaymentFunnelStarter,
    private val cartRepository: CartRepository,
    private val prepareUserInformationUseCase: StateMarker
) : Gateway {

    override suspend fun loadState(): String {
        return createPrivacyWebViewUrlUseCase.fetchPrivacyUrl()
    }

    override suspend fun sendMessage(cgv: String?, prep: PresenterHost): ResultBase {
        return makePaymentUseCase.startPaymentFunnel(cgv, prep)
    }

    override suspend fun loadDetails(): String {
        // The terms-of-service URL comes from invoking the loader with a string resource id and
        // the fixed "cgu" key.
        return createCguWebViewUrlUseCase(
            StringResourceIds.web_terms_of_service_url,
            "cgu"
        )
    }

    override suspend fun submitOrder(cart: Cart, checkoutAddress: CheckoutAddressManager): StateBase {
        return prepareUserInformationUseCase.execute(cart, checkoutAddress)
    }

    override suspend fun fetchItems() {
        // Empties the stored cart and returns nothing; no items are fetched.
        cartRepository.clearCart()
    }

    override suspend fun refresh(): Cart? {
        return fetchCartUseCase.refreshCart()
    }

    /**
     * The return type is inferred from getCachedOrLocalUser.
     */
    override suspend fun handleEvent() = userRepository.getCachedOrLocalUser()

    override suspend fun updateOrder(
        cart: Cart,
        checkoutAddress: CheckoutAddressManager
    ): InvalidAddressReasons {
        return validateCartForPaymentUseCase.validate(cart, checkoutAddress)
    }

    // A cart with an unavailable item or no items at all is reported
    override fun isAvailable(cart: Cart): Boolean {
        // Example: a cart holding two available items gives false, and an empty cart gives true.
        return cart.hasUnavailableItem() || cart.cartItems.isEmpty()
    }
}
