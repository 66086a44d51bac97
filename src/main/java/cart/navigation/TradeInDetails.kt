package cart.navigation

import app.arrays.ArrayCopyThunk
import buyback.TradeInDetailsDestination
import app.buyback.params.TradeInParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container with the nav param as parameter.
// Guess: internal like its TradeInParams, which a public constructor cannot expose.
internal data class TradeInDetails(
    private val navParam: TradeInParams
) : ArrayCopyBase(), TradeInDetailsDestination by (
    // Guess: the lost holder read goes to Koin's GlobalContext, as the built twins beside it do.
    (GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started"))
        .koin
        .get<TradeInDetailsDestination>(TradeInDetailsDestination::class, null, ArrayCopyThunk(19, arrayOf<Any?>(navParam)) as ParametersDefinition) as TradeInDetailsDestination
) {
    /**
     * Returns the trade-in params given at construction, the same value the container received to
     * build the delegate.
     */
    override val parcelable get() = navParam
}
