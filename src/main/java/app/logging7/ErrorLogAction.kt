package app.logging7

import app.cart.util.toErrorAttributes
import app.logging.util.LogParameters

internal class ErrorLogAction(
    private val exception: Exception,
    private val kind: Int,
) : (LogParameters) -> Unit {

    override fun invoke(parameters: LogParameters) {
        // 0 selects the first detail variant, any other value the second one (ExceptionTask kinds 3
        // and 4, app lambdas R8 had merged into a Braze class: both give the error attributes)
        when (kind) {
            0 -> parameters.putAttributesFrom { exception.toErrorAttributes() }
            else -> parameters.putAttributesFrom { exception.toErrorAttributes() }
        }
    }
}
