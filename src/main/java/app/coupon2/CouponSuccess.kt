package app.coupon2

/**
 * The coupon code was accepted and applied.
 */
data object CouponSuccess : CouponState()
