/*
 * Wraps PaymentParams and forwards ProductNavigation to an object that Koin resolves from those
 * params when the instance is created.
 */
package payment.methods

import app.navigation3.PaymentParams
import app.navigation3.ProductNavigation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class GooglePayPaymentMethod(private val params: PaymentParams) : PaymentMethodBase(), ProductNavigation by GlobalContext.get().get(
    parameters = { parametersOf(params) }
) {
    override fun toString() = "GooglePay(params=$params)"
}
