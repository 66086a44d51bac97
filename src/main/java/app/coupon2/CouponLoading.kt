package app.coupon2

/**
 * The coupon code is being checked.
 */
data object CouponLoading : CouponState()
