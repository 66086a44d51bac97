package app.channel

import app.parcel2.Valid

/**
 * Read side of the coupon channel: the coupon currently applied to the checkout, if any.
 */
interface CouponReceiver {
    val canRedirectToChromeCustomTabs: Valid?
}
