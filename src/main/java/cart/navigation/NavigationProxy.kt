package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container without parameters.
object NavigationProxy : ArrayCopyBase(), CardScheme by (
    GlobalContext.get().get<CardScheme>(CardScheme::class, null, ArrayCopyThunk(12, arrayOf<Any?>()) as ParametersDefinition) as CardScheme
)
