/*
 * Carries IssuerListParams and forwards RouteNavigation to an object that Koin resolves with them.
 * The delegate is fetched while the instance is built, so Koin must already be started.
 */
package payment.methods

import app.navigation3.IssuerListParams
import app.navigation3.RouteNavigation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class SelectIssuerModel(private val params: IssuerListParams) : PaymentMethodBase(), RouteNavigation by GlobalContext.get().get(
    parameters = { parametersOf(params) }
) {
    override fun toString() = "SelectIssuer(params=$params)"
}
