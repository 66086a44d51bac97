package app.payment3

import app.parcel2.PspCode

/**
 * Base of the payment service provider handlers (remote.source.RemoteSource): the PSP a handler works
 * with. Implementers (e.g. payment.ProcessOutCardPayment) override [paymentMethod].
 */
interface AttachStateListener {
    val paymentMethod: PspCode
}
