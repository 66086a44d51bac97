package buyback.navigation

import android.os.Parcelable
import app.buyback.params.BuyBackDestination
import app.buyback.params.FlowParams
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.model6.Regular as RegularFlow
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class BuyBack(public val navParam: FlowParams = FlowParams(RegularFlow(), null, 2)) :
    ArrayCopyBase(),
    BuyBackDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(22, arrayOf<Any>(navParam)), BuyBackDestination::class)
            as EventHandler as BuyBackDestination
        ) {
    /**
     * Overrides the delegate's params so the value handed to the screen is always this instance's
     * navParam, including the default flow params when none are passed.
     */
    override val params: Parcelable
        get() = navParam
}
