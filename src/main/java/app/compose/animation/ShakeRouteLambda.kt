/*
 * Supplies content for two routes, chosen by caseIndex. Both cases build ScreenActionCallback
 * objects bound to StatefulViewModel methods by name and descriptor. Each callback is reused from
 * the composer's stored value unless f returns true or G yields Z0.k_2.a, and each lookup sits
 * between a Q call and a matching p(false). Case 0 makes close, trade-in-another-device and
 * start-trade-in callbacks for AppHelpers.TradeInScreen. Other cases make only the close and start
 * callbacks for ScreenComposables.TradeInEntryScreen, and both cases return Unit.
 */
package app.compose.animation

import app.cart.util.AppHelpers
import app.cart.util.ScreenComposables
import app.ui.callbacks.ScreenActionCallback
import buyback.shake.StatefulViewModel

/** Content of the shake reveal route (case 0) and of the trade-in entry route (other cases). */
class ShakeRouteLambda(
    val viewModel: StatefulViewModel,
    val caseIndex: Int,
) : pR.d_2 {

    /**
     * Case 0 reads p2 and p3, and other cases read only p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                // p2 must be a v4.l_2 here; any other type throws ClassCastException.
                val entry = p2 as v4.l_2
                val composer = p3 as Z0.p_2
                // The route arguments are read but not passed on
                entry.a()?.getString("param_shake_reveal_estimate_price")
                entry.a()?.getString("param_shake_reveal_device_image_url")
                entry.a()?.getString("param_shake_reveal_device_model")
                entry.a()?.getString("param_shake_reveal_device_storage")
                composer.Q(-1067500891)
                val closeChanged = composer.f(viewModel)
                var closeCached = composer.G()
                // When f returns true for the view model or G yields the Z0.k_2.a marker, a new
                // callback replaces the stored one through a0; otherwise the stored instance comes
                // back unchanged.
                if (closeChanged || closeCached === Z0.k_2.a) {
                    closeCached = ScreenActionCallback(0, viewModel, StatefulViewModel::class.java, "onCloseClick", "onCloseClick()V", 0, 23)
                    composer.a0(closeCached)
                }
                composer.p(false)
                val onCloseClick = closeCached as Function0<Unit>
                composer.Q(-1067498604)
                val tradeChanged = composer.f(viewModel)
                var tradeCached = composer.G()
                if (tradeChanged || tradeCached === Z0.k_2.a) {
                    tradeCached = ScreenActionCallback(
                        0,
                        viewModel,
                        StatefulViewModel::class.java,
                        "onTradeInAnotherDeviceClick",
                        "onTradeInAnotherDeviceClick()V",
                        0,
                        24,
                    )
                    composer.a0(tradeCached)
                }
                composer.p(false)
                val onTradeInAnotherDeviceClick = tradeCached as Function0<Unit>
                composer.Q(-1067496151)
                val startChanged = composer.f(viewModel)
                var startCached = composer.G()
                if (startChanged || startCached === Z0.k_2.a) {
                    startCached = ScreenActionCallback(0, viewModel, StatefulViewModel::class.java, "startTradeInFlow", "startTradeInFlow()V", 0, 25)
                    composer.a0(startCached)
                }
                composer.p(false)
                val startTradeInFlow = startCached as Function0<Unit>
                // The three callbacks go in the order close, trade in another device, then start
                // flow, and the two nulls and the 0 fill the remaining parameters.
                AppHelpers.TradeInScreen(onCloseClick, onTradeInAnotherDeviceClick, startTradeInFlow, null, null, composer, 0)
                return Unit
            }

            else -> {
                // This case never casts p2, so the route entry value can be of any type.
                val composer = p3 as Z0.p_2
                composer.Q(-1067489883)
                val closeChanged = composer.f(viewModel)
                var closeCached = composer.G()
                if (closeChanged || closeCached === Z0.k_2.a) {
                    // This uses the same rebuild condition as case 0; only the Q keys and the last
                    // callback argument differ.
                    closeCached = ScreenActionCallback(0, viewModel, StatefulViewModel::class.java, "onCloseClick", "onCloseClick()V", 0, 26)
                    composer.a0(closeCached)
                }
                composer.p(false)
                val onCloseClick = closeCached as Function0<Unit>
                composer.Q(-1067487895)
                val startChanged = composer.f(viewModel)
                var startCached = composer.G()
                if (startChanged || startCached === Z0.k_2.a) {
                    startCached = ScreenActionCallback(0, viewModel, StatefulViewModel::class.java, "startTradeInFlow", "startTradeInFlow()V", 0, 27)
                    composer.a0(startCached)
                }
                composer.p(false)
                val startTradeInFlow = startCached as Function0<Unit>
                // Only the close and start-flow callbacks are passed here, so the entry screen
                // gets no trade-in-another-device callback.
                ScreenComposables.TradeInEntryScreen(onCloseClick, startTradeInFlow, null, composer, 0)
                return Unit
            }
        }
    }
}
