/*
 * A singleton ApiModelBase that delegates to one instance Koin resolves when the object first
 * initializes, using route parameters built from ExploreTheStoreKeys.
 */
package app.care.navigation

import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object CareHomeScreen : BaseResourceProvider(),
    ApiModelBase by GlobalContext.get().get<ApiModelBase>(parameters = {
        parametersOf(RouteParams(ExploreTheStoreKeys))
    })
