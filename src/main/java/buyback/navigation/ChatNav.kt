package buyback.navigation

import android.os.Parcelable
import app.buyback.params.ChatDestination
import app.buyback.params.OrderIdRefParams
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class Chat(public val navParam: OrderIdRefParams) :
    ArrayCopyBase(),
    ChatDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(23, arrayOf<Any>(navParam)), ChatDestination::class)
            as EventHandler as ChatDestination
        ) {
    /**
     * Overrides the delegated params so this instance's order reference is returned rather than
     * whatever the resolved implementation holds.
     */
    override val params: Parcelable
        get() = navParam
}
