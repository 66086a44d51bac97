/*
 * Navigation destination whose ApiModelBase is delegated to a Koin-resolved instance built with
 * HomeRoute parameters.
 */
package app.inbox.navigation

import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams

/**
 * Construction resolves ApiModelBase from Koin, which must already be started.
 */
class ResolvedDestination : BaseNavDestination(),
    ApiModelBase by GlobalContext.get().get<ApiModelBase>(parameters = {
        parametersOf(RouteParams(HomeRoute))
    }) {

    companion object {
        /**
         * Created once, when the class is first initialized, so that moment already needs Koin
         * running. Every use of instance shares this one delegate.
         */
        val instance = ResolvedDestination()
    }
}
