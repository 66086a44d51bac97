package app.deeplink.model

import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Every member is forwarded to the instance resolved from Koin when this object is created.
internal object DelegatingDestination :
    DeepLinkDestination(),
    ApiModelBase by GlobalContext.get().get<ApiModelBase>(
        parameters = { parametersOf(RouteParams(HomeRoute)) },
    )
