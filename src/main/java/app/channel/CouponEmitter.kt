package app.channel

import app.parcel2.Valid
import event.SingleUseEvent

/**
 * Write side of the coupon channel: the coupon sheet hands a checked coupon to the checkout.
 */
interface CouponEmitter {
    suspend fun receiveEvent(event: SingleUseEvent<Valid?>)
}
