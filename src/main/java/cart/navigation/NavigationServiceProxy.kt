package cart.navigation

import app.arrays.ArrayCopyThunk
import app.content3.ContentSource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container without parameters.
object NavigationServiceProxy : ArrayCopyBase(), ContentSource by (
    GlobalContext.get().get<ContentSource>(ContentSource::class, null, ArrayCopyThunk(11, arrayOf<Any?>()) as ParametersDefinition) as ContentSource
)
