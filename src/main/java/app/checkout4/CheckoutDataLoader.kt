/*
 * Adapts two injected fetchers to CheckoutUseCases. load() asks the cart fetcher for a
 * pulled-to-refresh checkout state and keeps only a successful cart. process() fetches payment
 * methods, then refreshes the cart before handing the methods back.
 */
package app.checkout4

import app.catalog.CatalogFilter
import app.catalog.CheckoutInteractor
import cart2.Cart
import swap.state.SwapCartSuccess
import app.parcel2.PaymentRequest
import app.parcel2.Valid
import paymentmethods.PaymentMethodsFetcher
import paymentmethods.PaymentMethodsViewState

internal class CheckoutDataLoader(
    val fetchPaymentMethodsUseCase: PaymentMethodsFetcher,
    val fetchCartUseCase: CatalogFilter,
) : CheckoutUseCases {

    override suspend fun load(): Cart? {
        // The cart fetcher must also be a CheckoutInteractor or this cast throws; any state other
        // than SwapCartSuccess, such as a failure, yields null.
        return (fetchCartUseCase as CheckoutInteractor)
            .loadCheckoutState(loadPaymentMethods = false, isPulledToRefresh = true)
            .let { checkoutState ->
                if (checkoutState is SwapCartSuccess) {
                    checkoutState.cart
                } else {
                    null
                }
            }
    }

    override suspend fun process(
        request: PaymentRequest,
        valid: Valid?,
    ): PaymentMethodsViewState {
        // The methods are returned only once the cart refresh below has also been called, so
        // callers wait for both steps.
        val methods = fetchPaymentMethodsUseCase.fetchPaymentMethods(
            getPaymentMethodsVariables = request,
            validCart = valid,
        )

        // Refresh the cart afterwards; its result is not used.
        return methods.also {
            (fetchCartUseCase as CheckoutInteractor).loadCheckoutState(
                loadPaymentMethods = false,
                isPulledToRefresh = false,
            )
        }
    }
}
