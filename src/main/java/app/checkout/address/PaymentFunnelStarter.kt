/*
 * Reloads the cart and, if it can still be paid, builds a payment request from it and gives the
 * caller's presenter host a navigation object built around that request. startPaymentFunnel
 * fetches a fresh checkout state, branches on the returned state type and maps each case to
 * PaymentHasStarted, CartNotValidForPayment or ResultFailed.
 */
package app.checkout.address

import app.logging.util.info

import app.actions.CheckoutRecapFeature
import app.callbacks.PresenterHost
import app.catalog.CatalogFilter
import app.catalog.CheckoutInteractor
import app.navigation3.ScreenNavigation
import app.parcel2.PaymentRequest
import app.parcel2.SwapInfo
import app.payment.PaymentFunnelFeature
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import swap.state.EmptyCartState
import swap.state.SwapCartSuccess

/**
 * Invites the [PaymentFunnelModule] to start
 */
class PaymentFunnelStarter constructor(
    private val getCartUseCase: CatalogFilter,
) {
    suspend fun startPaymentFunnel(
        customerAddressId: String?,
        navigation: PresenterHost,
    ): ResultBase =
        // The cart use case is the checkout interactor (the CatalogFilter that Koin gives); the
        // funnel needs the fresh cart only, so payment methods are not loaded, as in refreshCart.
        (getCartUseCase as CheckoutInteractor).loadCheckoutState(loadPaymentMethods = false, isPulledToRefresh = true).let { resource ->
        when (resource) {
            is SwapCartSuccess -> {
                val cart = resource.cart
                // A cart that passes canCheckout but lacks a shipping or a billing address is
                // still reported as CartNotValidForPayment, so both addresses must be set before
                // the funnel can start.
                if (cart.canCheckout() && cart.shippingAddress != null && cart.billingAddress != null) {
                    PaymentFunnelFeature.paymentFunnel.info("Payment funnel is starting")

                    // Swap info is attached only when the cart has a swap offer, that offer has a
                    // sourcing listing id and the caller passed a non-null customerAddressId; if
                    // any of the three is null, swapInfo is null.
                    val paymentRequest = PaymentRequest(
                        cartTotalPrice = cart.totalPrice,
                        cartListingIds = ArrayList<Number>(cart.cartItems.map { it.listingId }),
                        swapInfo = cart.swap.offer?.let { swapInfo ->
                            swapInfo.sourcingListingId?.let { sourcingListingId ->
                                customerAddressId?.let { addressId ->
                                    SwapInfo(
                                        sourcingListingId = sourcingListingId,
                                        customerAddressId = addressId,
                                        shippingModeId = swapInfo.defaultShippingModeId.value,
                                    )
                                }
                            }
                        },
                        isCartContainMonthlyInsurance = cart.hasSelectedOffer(),
                    )

                    // Koin resolves the ScreenNavigation with the payment request as its
                    // parameter, so the global Koin context must be started before this call.
                    val paymentFunnelModule = GlobalContext.get().get<ScreenNavigation> {
                        parametersOf(paymentRequest)
                    }

                    // The host gets the module as its listener; the PaymentHasStarted result only
                    // reports this to the caller.
                    navigation.setListener(paymentFunnelModule)

                    PaymentHasStarted(cart = cart)
                } else {
                    CheckoutRecapFeature.checkoutRecap.info(
                        "Cart has become invalid for payment",
                        mapOf("cart" to cart),
                    )

                    CartNotValidForPayment(cart = cart)
                }
            }
            is EmptyCartState -> {
                CheckoutRecapFeature.checkoutRecap.info(
                    "Cart has become invalid for payment because is empty"
                )

                CartNotValidForPayment(cart = resource.cart)
            }
            else -> {
                // Any cart state other than success or empty ends here as ResultFailed, which
                // carries no cart.
                CheckoutRecapFeature.checkoutRecap.info(
                    "Error fetching cart for payment (because of network error"
                )

                ResultFailed
            }
        }
    }
}
