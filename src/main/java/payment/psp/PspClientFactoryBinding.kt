/*
 * Adapts one PspClientFactory builder to Koin's two-argument definition signature, passing the
 * builder the scope and ignoring the parameters.
 */
package payment.psp

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PspClientFactoryBinding(val clientFactory: PspClientFactory, private val id: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Any id other than 0, 1 or 2 selects the Google Pay builder.
        return when (id) {
            0 -> clientFactory.logger.invoke(p1)
            1 -> clientFactory.creditCardPspMethod.invoke(p1)
            2 -> clientFactory.hppPspMethod.invoke(p1)
            else -> clientFactory.googlePayMethod.invoke(p1)
        }
    }
}
