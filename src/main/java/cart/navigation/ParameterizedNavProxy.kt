package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container with default route params.
object ParameterizedNavProxy : ArrayCopyBase(), ApiModelBase by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(17, arrayOf<Any?>(RouteParams(ExploreTheStoreKeys))), ApiModelBase::class) as ApiModelBase
)
