package cart.navigation

import app.arrays.ArrayCopyThunk
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import koin.registry.ScopeRegistry
import app.signin.model.FlowStep
import app.signin.model.SignInOrigin

// The delegate is resolved from the global container with a direction built from the origin.
data class Checkout(
    private val origin: SignInOrigin
) : ArrayCopyBase(), FlowStep by (
    ((KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started"))
        .container as ScopeRegistry)
        .rootScope.get(null, ArrayCopyThunk(9, arrayOf<Any?>(NavDirectionContext(origin))), FlowStep::class) as FlowStep
)
