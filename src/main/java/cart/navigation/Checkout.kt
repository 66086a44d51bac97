package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import app.nav.context.NavDirectionContext
import app.signin.model.FlowStep
import app.signin.model.SignInOrigin

// The delegate is resolved from the global container with a direction built from the origin.
data class Checkout internal constructor(
    private val origin: SignInOrigin
) : ArrayCopyBase(), FlowStep by (
    GlobalContext.get().get<FlowStep>(FlowStep::class, null, ArrayCopyThunk(9, arrayOf<Any?>(NavDirectionContext(origin))) as ParametersDefinition) as FlowStep
)
