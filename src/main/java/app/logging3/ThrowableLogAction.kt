package app.logging3

import app.cart.util.toErrorAttributes
import app.logging.util.LogParameters

/**
 * Codes 0 to 5 were BrazeErrorCall types 1, 2, 3, 5, 6 and 7, any other code type 8 (app lambdas R8
 * had merged into a Braze class): code 0 puts the Throwable itself under "transaction.errorMessage",
 * codes 1 and 2 under "error", the rest its error attributes.
 */
class ThrowableLogAction(private val code: Int, private val cause: Throwable) :
    Function1<LogParameters, Unit> {
    override fun invoke(params: LogParameters) {
        when (code) {
            0 -> params.putAttributesFrom { mapOf<String, Any>("transaction.errorMessage" to cause) }
            1, 2 -> params.putAttributesFrom { mapOf<String, Any>("error" to cause) }
            else -> params.putAttributesFrom { cause.toErrorAttributes() }
        }
    }
}
