package app.channel

import app.parcel2.Valid
import handler.PaymentHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import payment.checkout.CheckoutActionLambda

class ResultChannelHolder : ResultReceiver, ResultSender {
    /**
     * Created with no replay or buffer, so emit suspends until a collector takes the action, and
     * actions emitted before receiveEvent starts are lost.
     */
    val channel = MutableSharedFlow<CheckoutActionLambda>()

    var canRedirectToChromeCustomTabs: Valid? = null

    // Applies every emitted action to the handler; collecting never completes.
    override suspend fun receiveEvent(handler: PaymentHandler): Nothing =
        channel.collect { action -> action(handler) }
}
