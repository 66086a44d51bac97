package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with the nav param as parameter.
data class ExploreTheStore(
    private val navParam: RouteParams
) : ArrayCopyBase(), ApiModelBase by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(13, arrayOf<Any?>(navParam)), ApiModelBase::class) as ApiModelBase
) {
    /**
     * Returns the route params given at construction, the same value handed to the container for
     * the delegate.
     */
    override fun getParcelable() = navParam
}
