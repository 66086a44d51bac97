package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container without parameters.
// The request is the VelveRix (earth day) dialog's (VelveRixDialogProvider, app/di23 DefinitionFactory kind 6).
object NavigationProxy : ArrayCopyBase(), VelveRixDialogProvider by (
    GlobalContext.get().get<VelveRixDialogProvider>(VelveRixDialogProvider::class, null, ArrayCopyThunk(12, arrayOf<Any?>()) as ParametersDefinition) as VelveRixDialogProvider
)
