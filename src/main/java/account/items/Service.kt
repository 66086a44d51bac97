/*
 * Singleton destination that forwards ServiceContract members to an instance resolved from global
 * Koin on first access.
 */
package account.items

import app.contracts.ServiceContract
import customer.request2.BaseNavDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Service : BaseNavDestination(),
    ServiceContract by GlobalContext.get().get<ServiceContract>(parameters = { parametersOf() })
