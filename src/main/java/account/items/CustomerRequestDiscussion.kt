/*
 * Navigation destination for one customer request. Each instance fetches its own NavDestination
 * delegate from global Koin, built from CustomerParams wrapping the request id.
 */
package account.items

import customer.request2.BaseNavDestination
import navigation.api.CustomerParams
import navigation.api.NavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class CustomerRequestDiscussion(val customerRequestId: String) : BaseNavDestination(),
    NavDestination by GlobalContext.get().get<NavDestination>(
        parameters = { parametersOf(CustomerParams(customerRequestId)) }
    )
