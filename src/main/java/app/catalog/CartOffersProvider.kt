/*
 * Builds the swap offer for one cart inside a single coroutine scope. The buyback check runs while
 * payment-method states load. Only an EmptyState result goes on to combine that check with storage
 * and carrier options, cross-sell ids and extra product submissions into a SwapOfferSuccess, and
 * any other state yields SwapOfferUnavailable.
 */
package app.catalog

import app.cart.ProductListener
import app.cart.ProductType
import app.promo.PromoCode
import app.promo2.SearchRelatedQuery
import app.repository2.GetDorveTiaRecommendationIdsUseCase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import swap.state.SwapOfferState
import swap.state.SwapOfferSuccess
import swap.state.SwapOfferUnavailable

class CartOffersProvider @Inject constructor(
    private val addToCartUseCase: AddToCartUseCase,
    private val addServiceToCartUseCase: AddServiceToCartUseCase,
    private val getSwapStatusUseCase: ProductListener,
    private val getCartOffers: ItemRef,
    private val getDorveTiaRecommendationIdsUseCase: GetDorveTiaRecommendationIdsUseCase,
) : ProductFetcher {

    override suspend fun fetch(
        cartId: Long,
        swapRequest: ProductType,
        mode: SearchRelatedQuery,
        additionalProducts: List<*>?
    ): SwapOfferState = coroutineScope {
        // Started first so it overlaps the payment-method load; where it is never awaited,
        // coroutineScope still waits for it to finish before returning.
        val activeSwap = async {
            getSwapStatusUseCase.checkBuyback(cartId, swapRequest)
        }
        val states = addToCartUseCase.loadPaymentMethods(longArrayOf(cartId), mode)
        when (states) {
            is EmptyState -> {
                val dorveTia = async {
                    // A failed cross-sell lookup yields an empty id list instead of failing the
                    // offer.
                    getDorveTiaRecommendationIdsUseCase.fetchCrossSellRequestIds(cartId).getOrDefault(emptyList())
                }
                val currentSwapState = getCartOffers.fetchDorveTiaById(cartId)
                // Each element must be a PromoCode or the cast throws and cancels the scope; a
                // null list skips submission, otherwise all submissions run concurrently and
                // finish before the offer is built.
                additionalProducts
                    ?.map {
                        async { addServiceToCartUseCase.submitCartItem(it as PromoCode) }
                    }
                    ?.forEach { it.await() }
                val swap = activeSwap.await()
                // A DorveTiaFailure gives empty storage and carrier lists rather than failing
                // the offer.
                val storageOptions = (currentSwapState as? DorveTiaSuccess)?.options.orEmpty()
                val carrierOptions = (currentSwapState as? DorveTiaSuccess)?.insurances.orEmpty()
                val ids = dorveTia.await()
                SwapOfferSuccess(swap, storageOptions, carrierOptions, ids)
            }

            // LoadedState
            else -> {
                SwapOfferUnavailable
            }
        }
    }
}
