package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams

// The delegate is resolved from the global container with default route params.
object ParameterizedNavProxy : ArrayCopyBase(), ApiModelBase by (
    GlobalContext.get().get<ApiModelBase>(ApiModelBase::class, null, ArrayCopyThunk(17, arrayOf<Any?>(RouteParams(ExploreTheStoreKeys))) as ParametersDefinition) as ApiModelBase
)
