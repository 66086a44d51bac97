package cart.navigation

import app.arrays.ArrayCopyThunk
import app.content3.ContentSink
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import koin.registry.ScopeRegistry

// The delegate is resolved from the global container without parameters.
object SecondaryNavigationProxy : ArrayCopyBase(), ContentSink by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(16, arrayOf<Any?>()), ContentSink::class) as ContentSink
)
