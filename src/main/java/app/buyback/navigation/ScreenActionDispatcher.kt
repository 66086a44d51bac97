package app.buyback.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.serialization.LiveDataUtils
import app.buyback.mysales.BuybackMySalesViewModel
import buyback.navigation.BuyBack as BuyBackNav
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity

/**
 * Dispatches the screen action selected by [switchId] on the captured [receiver].
 */
// Kinds 13 and 25 live in LostScreenActionDispatcher (outside the build): their only constructions,
// in app/care/orders/OrderDetailsScreen.java and refurbished/ui/state/RefurbishedModalLambda.java, are
// other versions that nothing references (their receivers are PaymentFlowState and TextModel).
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
            15 -> {
                val receiver = receiver as BuybackMySalesViewModel
                val navigation = receiver.navigationEvents
                LiveDataUtils.emit(receiver, navigation, BuyBackNav())
            }
            26 -> {
                val receiver = receiver as BuybackShipItemFunnelActivity
                // Guess: the lost navigationHostDelegate is ComponentActivity's lazy onBackPressedDispatcher
                // (a lazy delegate from androidx.activity 1.9), so cancelling presses back.
                receiver.onBackPressedDispatcher
                    .onBackPressed()
            }
            else -> throw IllegalArgumentException("Unknown kind $switchId")
        }
        return Unit
    }
}
