package buyback.navigation

import android.os.Parcelable
import app.buyback.params.OrderIdKeyParams
import app.buyback.params.RespondToCounterOfferDestination
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class RespondToCounterOffer(public val navParam: OrderIdKeyParams) :
    ArrayCopyBase(),
    RespondToCounterOfferDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(27, arrayOf<Any>(navParam)), RespondToCounterOfferDestination::class)
            as EventHandler as RespondToCounterOfferDestination
        ) {
    /**
     * Overrides the delegated params so the counter-offer screen receives exactly the order key
     * params this instance carries, not the delegate's copy.
     */
    override val params: Parcelable
        get() = navParam
}
