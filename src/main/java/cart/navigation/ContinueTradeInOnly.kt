package cart.navigation

import app.arrays.ArrayCopyThunk
import app.buyback.params.SwapFlowParams
import buyback.TradeInOnlyDestination
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class ContinueTradeInOnly(
    private val navParam: SwapFlowParams
) : ArrayCopyBase(), TradeInOnlyDestination by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(10, arrayOf<Any?>(navParam)), TradeInOnlyDestination::class) as TradeInOnlyDestination
) {
    /**
     * Returns the swap flow params this destination was built with, which are also the parameter
     * used to resolve the delegate.
     */
    override fun getParcelable() = navParam
}
