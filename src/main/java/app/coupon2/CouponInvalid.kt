/*
 * A coupon state carrying the message, compared by that message.
 */
package app.coupon2

data class CouponInvalid(val message: String) : CouponState()
