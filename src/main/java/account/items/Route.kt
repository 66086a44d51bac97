/*
 * Singleton destination that forwards EntryRoute members to a parameterless instance resolved from
 * global Koin.
 */
package account.items

import customer.request2.BaseNavDestination
import entry.EntryRoute
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Route : BaseNavDestination(),
    EntryRoute by GlobalContext.get().get<EntryRoute>(parameters = { parametersOf() })
