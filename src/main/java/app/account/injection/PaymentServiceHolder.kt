/*
 * Delegates PaymentEntry calls to one instance resolved from global Koin without parameters.
 */
package app.account.injection

import entry.PaymentEntry
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

object PaymentServiceHolder : PaymentEntry by GlobalContext.get().get<PaymentEntry>(
    parameters = { parametersOf() }
)
