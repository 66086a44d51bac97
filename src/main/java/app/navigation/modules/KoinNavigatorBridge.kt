package app.navigation.modules

import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import app.koin.KoinHolder
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Delegates to the [ApiModelBase] implementation resolved from Koin.
 */
object KoinNavigatorBridge :
    ArrayCopyBase(),
    ApiModelBase by (KoinHolder.application ?: error("KoinApplication has not been started"))
        .scopeRegistry
        .rootScope
        .get<ApiModelBase>(
            parameters = { parametersOf(RouteParams(HomeRoute)) },
        )
