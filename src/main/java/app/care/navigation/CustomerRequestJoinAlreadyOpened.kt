/*
 * Each instance resolves its own NavDestination from Koin with CustomerParams(id) and delegates to
 * it, while data-class equality compares only id.
 */
package app.care.navigation

import navigation.api.CustomerParams
import navigation.api.NavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class CustomerRequestJoinAlreadyOpened(val id: String) : BaseResourceProvider(),
    NavDestination by GlobalContext.get().get<NavDestination>(parameters = {
        parametersOf(CustomerParams(id))
    })
