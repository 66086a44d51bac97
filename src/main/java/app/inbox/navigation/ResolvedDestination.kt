package app.inbox.navigation

import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import routing.DefaultRouteTarget
import routing.ErrorMessageResolver
import app.api.model.Params as RouteParams

/**
 * Construction resolves ErrorMessageResolver from Koin, which must already be started.
 */
class ResolvedDestination : BaseNavDestination(),
    ErrorMessageResolver by GlobalContext.get().get<ErrorMessageResolver>(parameters = {
        parametersOf(RouteParams(DefaultRouteTarget))
    }) {

    companion object {
        /**
         * Shared single instance, created when the companion is first touched.
         */
        val instance = ResolvedDestination()
    }
}
