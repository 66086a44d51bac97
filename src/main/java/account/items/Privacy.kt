/*
 * Destination that carries SaveButtonParams, which each instance hands to Koin to resolve its
 * ServiceCallback delegate. Equality compares only navParam.
 */
package account.items

import app.contracts.SaveButtonParams
import app.contracts.ServiceCallback
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class Privacy(val navParam: SaveButtonParams) : BaseNavDestination(),
    ServiceCallback by GlobalContext.get().get<ServiceCallback>(
        parameters = { parametersOf(navParam) }
    )
