/*
 * Delegates ServiceEntry calls to one instance resolved from global Koin without parameters.
 */
package app.account.injection

import entry.ServiceEntry
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object ProfileServiceHolder : ServiceEntry by GlobalContext.get().get<ServiceEntry>(
    parameters = { parametersOf() }
)
