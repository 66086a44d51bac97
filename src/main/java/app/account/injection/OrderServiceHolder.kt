/*
 * Delegates OrderEntry calls to one instance resolved from global Koin without parameters.
 */
package app.account.injection

import entry.OrderEntry
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object OrderServiceHolder : OrderEntry by GlobalContext.get().get<OrderEntry>(
    parameters = { parametersOf() }
)
