/*
 * Singleton destination that forwards MarketEntry, imported as EntryDestination, to an instance
 * resolved from global Koin without parameters.
 */
package account.items

import customer.request2.BaseNavDestination
import entry.MarketEntry as EntryDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object Entry : BaseNavDestination(),
    EntryDestination by GlobalContext.get().get<EntryDestination>(parameters = { parametersOf() })
