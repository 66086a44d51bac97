package cart.navigation

import app.arrays.ArrayCopyThunk
import buyback.TradeInDetailsDestination
import app.buyback.params.TradeInParams
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class TradeInDetails(
    private val navParam: TradeInParams
) : ArrayCopyBase(), TradeInDetailsDestination by (
    ((GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(19, arrayOf<Any?>(navParam)), TradeInDetailsDestination::class) as TradeInDetailsDestination
) {
    /**
     * Returns the trade-in params given at construction, the same value the container received to
     * build the delegate.
     */
    override fun getParcelable() = navParam
}
