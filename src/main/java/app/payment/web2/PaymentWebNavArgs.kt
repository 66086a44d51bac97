/*
 * Delegates FullNavigation to what get returns for the given Hpp; toString prints only those
 * params.
 */
package app.payment.web2

import app.navigation3.FullNavigation
import app.navigation3.Hpp
import org.koin.core.parameter.parametersOf

data class PaymentWebNavArgs(private val params: Hpp) : BaseNavArgs(), FullNavigation by get(parameters = { parametersOf(params) }) {
    override fun toString() = "PaymentWeb(params=$params)"
}
