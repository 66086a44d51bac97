package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderDetailsDestination
import app.buyback.params.ProductOrderParams
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class OrderDetails(public val navParam: ProductOrderParams) :
    ArrayCopyBase(),
    OrderDetailsDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(26, arrayOf<Any>(navParam)), OrderDetailsDestination::class)
            as EventHandler as OrderDetailsDestination
        ) {
    /**
     * Overrides the delegated params; the product order params given here are what the destination
     * exposes, regardless of the resolved implementation.
     */
    override val params: Parcelable
        get() = navParam
}
