package cart.navigation

import app.arrays.ArrayCopyThunk
import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class DorveTia(
    private val navParam: ListingParams
) : ArrayCopyBase(), ItemSink by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(8, arrayOf<Any?>(navParam)), ItemSink::class) as ItemSink
) {
    /**
     * Returns the same nav param that was passed to the container when the delegate was resolved.
     */
    override val parcelable get() = navParam
}
