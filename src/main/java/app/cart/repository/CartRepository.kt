/*
 * Wraps the cart network service and a local country store, keeping the last loaded cart and a
 * loading flag in state flows that observers collect. Each service response becomes a Result via
 * toResult, and several add calls raise the loading flag on success. Only loadCart replaces the
 * cached cart and recomputes the flag from its contents. loadCart with fromCache set can only
 * succeed after a network load has filled cartState.
 */
package app.cart.repository

import address3.AddressType
import app.cart2.CartCountryRepository
import cartmappers.toCartDomain
import cart2.Cart
import cart2.CartSwap
import cart2.CartUpdateUserInformation
import app.brademex.SearchRelatedQueryParam
import app.brademex.UpdateOptionParam
import com.jalnerio.data.apis.cart.CartService
import com.jalnerio.data.apis.cart.model.request.AcceptAgreementRequest
import com.jalnerio.data.apis.cart.model.request.AddProductsToCartListing
import com.jalnerio.data.apis.cart.model.request.AddProductsToCartRequest
import com.jalnerio.data.apis.cart.model.request.AddToCartRequest
import com.jalnerio.data.apis.cart.model.request.UpdateCartInsuranceRequest
import com.jalnerio.data.apis.cart.model.request.UpdateDorveTiaRequest
import com.jalnerio.data.apis.cart.model.request.UpdateProductQuantityRequest
import com.jalnerio.data.apis.cart.model.response.GetCartResponse
import com.jalnerio.data.models.common.error.NotFoundException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import app.remoteconfig.RemoteConfig
import app.cart.util.toAddServiceRequest
// Guess: the service param is the partner promo code, the one kind toAddServiceRequest maps.
import cart.PartnerPromoCode as AddServiceParam
import usermappers.remoteUserCart

class CartRepository(
    val dataSource: CartService,
    val cartLocalDataSource: CartCountryRepository,
    val remoteConfig: RemoteConfig
) {
    /**
     * Null until a network loadCart succeeds and again after clearCart; fetchCart edits only its
     * swap, and only when a cart is already cached.
     */
    val cartState = MutableStateFlow<Cart?>(null)
    val loadingState = MutableStateFlow(false)
    /**
     * onStart runs before the state is collected, so a subscriber arriving before any successful
     * load first sees false, then the current value, which may be false again.
     */
    val loadingFlow = loadingState.onStart { if (!isCartLoaded) emit(false) }
    val eventFlow = MutableSharedFlow<Unit>()

    /**
     * Set to true only by a successful network loadCart; clearCart leaves it unchanged.
     */
    var isCartLoaded = false

    /**
     * The service receives preorderStep first, then step, along with the checkout flag read at
     * call time.
     */
    suspend fun fetchCartSummary(step: Long, preorderStep: Long) = run {
        val useNewTrademark = remoteConfig.checkoutFlags.isInsuranceMonthlySubscriptionEnabled()
        dataSource.getAgreement(preorderStep, step, useNewTrademark).toResult()
    }

    suspend fun addProductsToCart(listingIds: List<Long>): Result<Unit> {
        val request = AddProductsToCartRequest(listingIds.map { AddProductsToCartListing(it) })
        // Raising the loading flag does not fetch anything; cartState keeps its old value until
        // loadCart runs.
        return dataSource.addProductsToCart(request).toResult().onSuccess { setLoading(true) }
    }

    suspend fun addServiceToCart(service: AddServiceParam) = run {
        val request = service.toAddServiceRequest()
        dataSource.addServiceToCart(request).toResult()
    }

    /**
     * toLong throws NumberFormatException for a non-numeric id such as "abc" before any request is
     * sent.
     */
    suspend fun addItemToCart(itemId: String): Result<Unit> {
        // Guess: the item id is the listing id (String -> Long); CartService's add endpoint takes it
        // with no search query.
        return addToCart(itemId.toLong(), null)
    }

    suspend fun addToCart(listingId: Long, searchQuery: SearchRelatedQueryParam?): Result<Unit> {
        val request = AddToCartRequest(listingId, searchQuery?.toApiRelatedQuery())
        return dataSource.addToCart(request).toResult().onSuccess { setLoading(true) }
    }

    /**
     * Both flows are reset before the suspending local clear, so observers see an empty cart even
     * if clearing the countries throws.
     */
    suspend fun clearCart() {
        loadingState.update { false }
        cartState.update { null }
        cartLocalDataSource.clearCountriesFromCart()
    }

    /**
     * Deletes the swap on the server; on success it blanks only the cached swap offer and sets
     * loading to false.
     */
    suspend fun fetchCart(): Result<Unit> {
        return dataSource.deleteSwap().toResult().onSuccess {
            cartState.update { it?.copy(swap = CartSwap(offer = null)) }
            loadingState.update { false }
        }
    }

    suspend fun loadCart(
        fromCache: Boolean,
        blockError: Boolean
    ): Result<Cart> {
        // A cache read sends no request and changes no state, and an empty cache gives a
        // NotFoundException failure.
        if (fromCache) {
            return cartState.value?.let { Result.success(it) }
                ?: Result.failure(NotFoundException())
        }
        val useNewTrademark = remoteConfig.checkoutFlags.isInsuranceMonthlySubscriptionEnabled()
        // The save's own Result is ignored, so a failed local save does not fail the load.
        // mapCatching turns a mapping exception into a failure, which leaves cartState and
        // isCartLoaded untouched.
        return dataSource.getCart(blockError, useNewTrademark).toResult()
            .onSuccess { saveCartCountries(it) }
            .mapCatching { it.toCartDomain() }
            .onSuccess { cart ->
                isCartLoaded = true
                // With 0 items and a null swap offer the flag becomes false. With 0 items and a
                // pending offer, or with 1 item, it becomes true.
                loadingState.update { !(cart.cartItems.isEmpty() && cart.swap.offer == null) }
                cartState.update { cart }
            }
    }

    // Stores the country codes of both country lists of the response locally.
    suspend fun saveCartCountries(response: GetCartResponse): Result<Unit> = runCatching {
        cartLocalDataSource.saveCountries(
            response.shippableCountries.map { it.countryCode },
            response.billableCountries.map { it.countryCode }
        )
    }

    // Country codes the cart ships to (or bills to) for this address type, as stored locally.
    suspend fun getShippableCountries(addressType: AddressType): List<String> =
        cartLocalDataSource.getSupportedCountries(addressType)

    fun setLoading(state: Boolean) {
        loadingState.update { state }
    }

    /**
     * The cached cart is not updated here, so a later loadCart is needed to see the change.
     */
    suspend fun updateCartItem(listingId: Long, newQuantity: Long): Result<Unit> {
        val useNewTrademark = remoteConfig.checkoutFlags.isInsuranceMonthlySubscriptionEnabled()
        return dataSource.updateInsuranceOffer(UpdateCartInsuranceRequest(listingId, newQuantity), useNewTrademark).toResult()
    }

    suspend fun updateCartShipping(
        orderId: Long,
        id: Long,
        selected: Boolean
    ): Result<Unit> {
        val useNewTrademark = remoteConfig.checkoutFlags.isInsuranceMonthlySubscriptionEnabled()
        return dataSource.acceptAgreement(AcceptAgreementRequest(orderId, id, selected), useNewTrademark).toResult()
    }

    suspend fun updateDorveTia(dorveTia: ArrayList<UpdateOptionParam>): Result<Unit> {
        val request = UpdateDorveTiaRequest(dorveTia.map { it.toUpdateRequest() })
        return dataSource.updateDorveTia(request).toResult()
    }

    /**
     * isInspectionDone decides the action: 0 sends DELETE, and any other value, such as 1 or 2,
     * sends UPDATE. The same value is also sent in the request.
     */
    suspend fun updateCartMetrics(
        timeSpent: Double,
        isInspectionDone: Int,
        swapId: Long
    ): Result<Unit> {
        // Guess: a new quantity of 0 removes the line (DELETE), any other quantity is an UPDATE.
        val action = if (isInspectionDone == 0) UpdateProductQuantityRequest.Action.DELETE else UpdateProductQuantityRequest.Action.UPDATE
        return dataSource.updateProductQuantity(UpdateProductQuantityRequest(action, swapId, timeSpent, isInspectionDone)).toResult()
    }

    suspend fun updateUserInformation(cartInfo: CartUpdateUserInformation): Result<String?> {
        val request = cartInfo.remoteUserCart()
        // The returned string is the response's customer address id, which may be null.
        return dataSource.updateUserInformation(request).toResult().map { it.customerAddressId }
    }
}
