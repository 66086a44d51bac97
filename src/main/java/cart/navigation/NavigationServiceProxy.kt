package cart.navigation

import app.arrays.ArrayCopyThunk
import app.content3.ContentSource
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container without parameters.
object NavigationServiceProxy : ArrayCopyBase(), ContentSource by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(11, arrayOf<Any?>()), ContentSource::class) as ContentSource
)
