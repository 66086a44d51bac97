package cart

/**
 * A partner promo code to add to the cart as a service: the code, the cart item it applies to and
 * the partner's name.
 */
data class PartnerPromoCode(
    val code: String,
    val itemId: String,
    val partnerName: String,
)
