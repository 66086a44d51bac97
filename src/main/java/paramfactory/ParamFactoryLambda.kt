package paramfactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters for a lookup that depends on one value (the PSP code of the payment
 * definitions): hands the captured value on as the only parameter. kind tells the call sites
 * apart; every kind passes the value the same way.
 */
class ParamFactoryLambda(private val value: Any?, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(value)
}
