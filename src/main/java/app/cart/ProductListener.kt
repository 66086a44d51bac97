package app.cart

import app.buyback5.SwapOffer

/**
 * Gives the buyback (swap) offer for a product shown in the given context; BuybackEligibilityChecker
 * is the implementation.
 */
interface ProductListener {
    suspend fun checkBuyback(timeoutMs: Long, productType: ProductType): SwapOffer
}
