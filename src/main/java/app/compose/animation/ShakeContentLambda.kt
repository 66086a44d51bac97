/*
 * Renders screen content chosen by caseIndex, which is fixed at construction. Case 0 builds three
 * ScreenActionCallback objects bound to the view model's onInfoClick, onCloseClick and
 * onTradeInAnotherDeviceClick. Each one is reused from the composer's stored value unless it must
 * be rebuilt, and all three go with the NavController to ToolTipScreen. Other cases read p2 as a
 * CartState and draw at most one section for it: nothing when hidden, a shimmer when loading, or
 * the empty, error or full cart content. Each of these sits between a Q call and a matching
 * p(false) call, and every path that does not throw returns Unit.
 */
package app.compose.animation

import app.cart.util.ToolTipScreen
import app.cart6.CartState
import app.cart6.ContentCart
import app.cart6.EmptyCart
import app.cart6.ErrorState
import app.cart6.ShakeScreenHidden
import app.cart6.ShakeScreenLoading
import app.ui.callbacks.ScreenActionCallback
import app.ui.screen.renderScreen
import app.ui.widgets2.EmptyCartSection
import app.ui.widgets2.ErrorStateSection
import app.ui.widgets2.WindowInsetsHelper
import buyback.shake.StatefulViewModel
import app.permission.CommonUtils
import androidx.navigation.NavController

/** Tooltip route content (case 0) and the animated content for each shake screen state (other cases). */
class ShakeContentLambda(
    val viewModel: Any,
    val caseIndex: Int,
    val extraArg: Any,
) : pR.d_2 {

    /**
     * Case 0 reads only p3, and other cases read p2 and p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                val composer = p3 as Z0.p_2
                // The same sequence repeats for all three callbacks: Q with its own key, f on the
                // view model, G for the stored value, an optional rebuild, then p(false). Each Q
                // is closed by its p(false) before the next Q opens.
                composer.Q(-1067549404)
                val infoChanged = composer.f(viewModel as StatefulViewModel)
                var infoCached = composer.G()
                // A new callback is built and stored with a0 only when f returns true or G yields
                // the Z0.k_2.a marker; otherwise the earlier instance is reused as is.
                if (infoChanged || infoCached === Z0.k_2.a) {
                    // The method name and JVM descriptor pick the method on StatefulViewModel, and
                    // "()V" means it takes no arguments and returns void.
                    infoCached = ScreenActionCallback(
                        0,
                        (viewModel as StatefulViewModel),
                        StatefulViewModel::class.java,
                        "onInfoClick",
                        "onInfoClick()V",
                        0,
                        20,
                    )
                    composer.a0(infoCached)
                }
                composer.p(false)
                val onInfoClick = infoCached as Function0<Unit>
                composer.Q(-1067547643)
                val closeChanged = composer.f(viewModel as StatefulViewModel)
                var closeCached = composer.G()
                if (closeChanged || closeCached === Z0.k_2.a) {
                    closeCached = ScreenActionCallback(
                        0,
                        (viewModel as StatefulViewModel),
                        StatefulViewModel::class.java,
                        "onCloseClick",
                        "onCloseClick()V",
                        0,
                        21,
                    )
                    composer.a0(closeCached)
                }
                composer.p(false)
                val onCloseClick = closeCached as Function0<Unit>
                composer.Q(-1067545356)
                val tradeChanged = composer.f(viewModel as StatefulViewModel)
                var tradeCached = composer.G()
                if (tradeChanged || tradeCached === Z0.k_2.a) {
                    tradeCached = ScreenActionCallback(
                        0,
                        (viewModel as StatefulViewModel),
                        StatefulViewModel::class.java,
                        "onTradeInAnotherDeviceClick",
                        "onTradeInAnotherDeviceClick()V",
                        0,
                        22,
                    )
                    composer.a0(tradeCached)
                }
                composer.p(false)
                val onTradeClick = tradeCached as Function0<Unit>
                // In this case extraArg must be a NavController and viewModel a StatefulViewModel. The other
                // case casts the same fields to different types.
                ToolTipScreen(onInfoClick, onCloseClick, onTradeClick, (extraArg as NavController), (viewModel as StatefulViewModel), null, composer, 0)
                return Unit
            }

            else -> {
                val state = p2 as CartState
                val composer = p3 as Z0.p_2
                // A hidden state still makes the Q and p(false) pair but emits nothing between
                // them.
                if (state == ShakeScreenHidden) {
                    composer.Q(-1529303583)
                    composer.p(false)
                } else {
                    val isLoading = state == ShakeScreenLoading
                    // This cast runs for every non-hidden state, loading included, so viewModel
                    // must then be an m1.q_2. It becomes the modifier argument of whichever
                    // section is drawn.
                    val modifier = viewModel as m1.q_2
                    if (isLoading) {
                        composer.Q(-1434799941)
                        WindowInsetsHelper.ShimmerBox(modifier, composer, 0)
                        composer.p(false)
                    } else {
                        // extraArg is cast only after the loading check, so a loading state never
                        // needs it to be a function.
                        val onEvent = extraArg as Function1<Any?, Unit>
                        if (state is EmptyCart) {
                            composer.Q(-1434797110)
                            // EmptyCart passes its inner state, while ErrorState below passes the
                            // whole object.
                            EmptyCartSection.content(state.state, onEvent, modifier, composer, 0)
                            composer.p(false)
                        } else if (state is ErrorState) {
                            composer.Q(-1434790940)
                            ErrorStateSection.show(state, onEvent, modifier, composer, 0)
                            composer.p(false)
                        } else {
                            // Hidden and loading are matched by equality and the rest by type. A
                            // ContentCart falls past the EmptyCart and ErrorState checks to
                            // renderScreen, and any other CartState makes this line throw what
                            // CommonUtils.unexpectedValue returns.
                            if (state !is ContentCart) {
                                throw CommonUtils.unexpectedValue(composer, -1434807128, false)
                            }
                            composer.Q(-1528654474)
                            renderScreen(state.state, onEvent, modifier, composer, 0)
                            composer.p(false)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
