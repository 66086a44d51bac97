package app.buyback.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.serialization.LiveDataUtils
import app.buyback.mysales.BuybackMySalesViewModel
import buyback.navigation.BuyBack as BuyBackNav
import ordertracking.OrderTrackingMapViewModel
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import app.payment.flow2.OrderDetailsViewModel

/**
 * Dispatches the screen action selected by [switchId] on the captured [receiver].
 */
class ScreenActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Each branch casts the captured receiver to a fixed type, so a switchId paired with a
     * receiver of another type fails with ClassCastException when invoked.
     */
    override fun invoke(): Any? {
        when (switchId) {
            13 -> {
                val receiver = receiver as OrderDetailsViewModel
                val refreshEvent = receiver.refreshEvent
                LiveDataUtils.trigger(refreshEvent)
            }
            15 -> {
                val receiver = receiver as BuybackMySalesViewModel
                val navigation = receiver.navigationEvents
                LiveDataUtils.emit(receiver, navigation, BuyBackNav())
            }
            25 -> {
                val receiver = receiver as OrderTrackingMapViewModel
                receiver.onBack()
            }
            26 -> {
                val receiver = receiver as BuybackShipItemFunnelActivity
                // Reading value resolves the navigation host delegate before back is handled.
                receiver.navigationHostDelegate.value
                    .onBack()
            }
            else -> throw IllegalArgumentException("Unknown kind $switchId")
        }
        return Unit
    }
}
