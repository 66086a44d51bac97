/*
 * Delegates ActionNavigation to what get returns for empty parameters; shared holds one instance.
 */
package app.payment.web2

import app.navigation3.ActionNavigation
import org.koin.core.parameter.parametersOf

class KoinPaymentNavArgs : BaseNavArgs(), ActionNavigation by get(parameters = { parametersOf() }) {

    companion object {
        val shared = KoinPaymentNavArgs()
    }
}
