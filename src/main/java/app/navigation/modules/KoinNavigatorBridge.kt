package app.navigation.modules

import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Delegates to the [ApiModelBase] implementation resolved from Koin.
 */
@OptIn(KoinInternalApi::class)
object KoinNavigatorBridge :
    ArrayCopyBase(),
    ApiModelBase by (GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started"))
        .koin.scopeRegistry
        .rootScope
        .get<ApiModelBase>(
            parameters = { parametersOf(RouteParams(HomeRoute)) },
        )
