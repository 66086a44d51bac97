package service

/**
 * The kind of service added to the cart through AddServiceToCartRequest ("type" on the wire).
 */
enum class ServiceType {
    PARTNER_PROMO_CODE,
}
