/*
 * Loads the payment methods for checkout. It reads the country code first, then checks whether the
 * cart has a selected offer, and passes both to the payment repository. The result becomes a
 * success state or an empty state.
 */
package checkout.payment

import ralreza.AddressSearchSource
import app.cart.repository.CartRepository
import app.model7.Price2
import app.payment4.AdyenRepository

class FetchPaymentMethodsUseCase(
    val repository: AdyenRepository,
    val cartRepository: CartRepository,
    val getCountryCodeUseCase: AddressSearchSource
) : StateMarker {
    override suspend fun fetchPaymentMethods(
        totalPrice: Price2,
        offersList: ArrayList<Int>,
        storeIt: Boolean
    ): BaseState {
        val countryCode = getCountryCodeUseCase.getCountryCode()
        val result = repository.getPaymentMethods(
            countryCode,
            totalPrice.amount.toFloat(),
            offersList.joinToString(","),
            hasCartItems(),
            storeIt
        )
        // A failed result, a null list and an empty list all end as EmptyState.INSTANCE, so
        // callers get a non-null state in every case.
        return result.getOrNull().takeIf { !it.isNullOrEmpty() }?.let {
            PaymentMethodsSuccess(it)
        } ?: EmptyState.INSTANCE
    }

    /**
     * Returns false when loading the cart fails or yields null, so a cart error never stops the
     * payment request.
     */
    suspend fun hasCartItems(): Boolean =
        cartRepository.loadCart(true, false)
            .getOrNull()
            ?.hasSelectedOffer() ?: false
}
