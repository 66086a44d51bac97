/*
 * Exposes one eagerly built shared instance whose EventNavigation comes from Koin with empty
 * parameters, so Koin must be started before first access.
 */
package payment.methods

import app.navigation3.EventNavigation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DefaultPaymentMethod private constructor() : PaymentMethodBase(), EventNavigation by GlobalContext.get().get(
    parameters = { parametersOf() }

) {
    companion object {
        val instance = DefaultPaymentMethod()
    }
}
