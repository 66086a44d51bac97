/*
 * Holds Hpp params and forwards FullNavigation to an object that Koin resolves with them at
 * construction.
 */
package payment.methods

import app.navigation3.FullNavigation
import app.navigation3.Hpp
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class PaymentWebModel(private val params: Hpp) : PaymentMethodBase(), FullNavigation by GlobalContext.get().get(
    parameters = { parametersOf(params) }

) {
    override fun toString() = "PaymentWeb(params=$params)"
}
