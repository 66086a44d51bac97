package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderIdParams
import app.buyback.params.ShipItemDestination
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class ShipItem(public val navParam: OrderIdParams) :
    ArrayCopyBase(),
    ShipItemDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(28, arrayOf<Any>(navParam)), ShipItemDestination::class)
            as EventHandler as ShipItemDestination
        ) {
    /**
     * Overrides the delegated params so the shipping screen gets this instance's order id params,
     * whatever the resolved delegate stores.
     */
    override val params: Parcelable
        get() = navParam
}
