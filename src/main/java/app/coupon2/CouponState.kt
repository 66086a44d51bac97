package app.coupon2

/**
 * State of a coupon code check: running ([CouponLoading]), accepted ([CouponSuccess]) or refused
 * with a message ([CouponInvalid]).
 */
sealed class CouponState
