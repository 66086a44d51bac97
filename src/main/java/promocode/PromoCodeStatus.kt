package promocode

/**
 * State of a referral promo code, as the API sends it (its values are not known from the callers).
 */
enum class PromoCodeStatus
