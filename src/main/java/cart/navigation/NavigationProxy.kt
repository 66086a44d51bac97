package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container without parameters.
object NavigationProxy : ArrayCopyBase(), CardScheme by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(12, arrayOf<Any?>()), CardScheme::class) as CardScheme
)
