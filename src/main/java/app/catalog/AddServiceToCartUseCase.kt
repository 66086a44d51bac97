package app.catalog

import app.promo.PromoCode

/**
 * Adds one partner service (a promo code tied to a listing) to the cart. The result carries the
 * failure; nothing is thrown.
 */
interface AddServiceToCartUseCase {
    suspend fun submitCartItem(item: PromoCode): Result<Any?>
}
