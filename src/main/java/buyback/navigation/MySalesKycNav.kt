package buyback.navigation

import android.os.Parcelable
import app.buyback.params.MySalesKycDestination
import app.buyback.params.MySalesKycParams
import app.care.navigation.ArrayCopySupplier
import app.koin.KoinHolder
import app.nav.context.EventHandler
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The destination implementation is resolved from the root Koin scope.
public data class MySalesKyc(public val navParam: MySalesKycParams) :
    ArrayCopyBase(),
    MySalesKycDestination by (
        ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
            .registry as ScopeRegistry)
            .rootScope
            .get(null, ArrayCopySupplier(24, arrayOf<Any>(navParam)), MySalesKycDestination::class)
            as EventHandler as MySalesKycDestination
        ) {
    /**
     * Overrides the delegated params so callers always read back the KYC params this instance was
     * built with.
     */
    override val params: Parcelable
        get() = navParam
}
