package cart.navigation

import app.arrays.ArrayCopyThunk
import app.catalog.sources.ItemStore
import app.catalog.sources.ToolbarParams
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class ReassuranceDialog(
    private val navParam: ToolbarParams
) : ArrayCopyBase(), ItemStore by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(15, arrayOf<Any?>(navParam)), ItemStore::class) as ItemStore
) {
    /**
     * Returns the toolbar params given at construction, which also parameterise the delegate
     * lookup.
     */
    override fun getParcelable() = navParam
}
