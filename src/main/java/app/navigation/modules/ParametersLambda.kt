package app.navigation.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin parameters definition that passes [values], in order, as the injection parameters; [kind]
 * tells the call sites apart.
 */
class ParametersLambda(val kind: Int, val values: Array<out Any?>) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(*values)
}
