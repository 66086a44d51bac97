package cart.navigation

import app.arrays.ArrayCopyThunk
import app.buyback.params.SwapFlowParams
import buyback.TradeInOnlyDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container with the nav param as parameter.
data class ContinueTradeInOnly(
    private val navParam: SwapFlowParams
) : ArrayCopyBase(), TradeInOnlyDestination by (
    GlobalContext.get().get<TradeInOnlyDestination>(TradeInOnlyDestination::class, null, ArrayCopyThunk(10, arrayOf<Any?>(navParam)) as ParametersDefinition) as TradeInOnlyDestination
) {
    /**
     * Returns the swap flow params this destination was built with, which are also the parameter
     * used to resolve the delegate.
     */
    override val parcelable get() = navParam
}
