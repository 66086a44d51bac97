package cart.navigation

import app.arrays.ArrayCopyThunk
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams

// The delegate is resolved from the global container with the nav param as parameter.
data class ExploreTheStore(
    private val navParam: RouteParams
) : ArrayCopyBase(), ApiModelBase by (
    GlobalContext.get().get<ApiModelBase>(ApiModelBase::class, null, ArrayCopyThunk(13, arrayOf<Any?>(navParam)) as ParametersDefinition) as ApiModelBase
) {
    /**
     * Returns the route params given at construction, the same value handed to the container for
     * the delegate.
     */
    override val parcelable get() = navParam
}
