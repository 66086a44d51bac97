/*
 * A singleton destination whose ApiModelBase members come from Koin, resolved once at object
 * initialization with route params built from ExploreTheStoreKeys.
 */
package app.navigation8

import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import app.nav.market.ArrayCopyBase as NavigationDestination
import app.nav.context.LaunchMode
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

public object DorveTiaDelegate : NavigationDestination(), ApiModelBase by GlobalContext.get().get<ApiModelBase>(
    qualifier = null,
    parameters = { parametersOf(RouteParams(ExploreTheStoreKeys)) }
) {
    // A new LaunchMode with both flags true is built on each read.
    override val launchMode: LaunchMode
        get() = LaunchMode(true, true)
}
