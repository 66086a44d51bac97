package cart.navigation

import app.arrays.ArrayCopyThunk
import app.content3.ContentSink
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container without parameters.
object SecondaryNavigationProxy : ArrayCopyBase(), ContentSink by (
    GlobalContext.get().get<ContentSink>(ContentSink::class, null, ArrayCopyThunk(16, arrayOf<Any?>()) as ParametersDefinition) as ContentSink
)
