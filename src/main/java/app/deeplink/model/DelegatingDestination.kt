package app.deeplink.model

import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

// Guess: the base is this package's StoreRedirect (the destination base was named DeepLinkDestination).
// Every member is forwarded to the instance resolved from Koin when this object is created.
internal object DelegatingDestination :
    StoreRedirect(),
    ApiModelBase by GlobalContext.get().get<ApiModelBase>(
        parameters = { parametersOf(RouteParams(HomeRoute)) },
    )
