package app.logging3

import app.braze.deferred.BrazeErrorCall
import app.logging.util.LogParameters

/**
 * Codes 0 to 5 map to BrazeErrorCall types 1, 2, 3, 5, 6 and 7. Any other code, including negative
 * ones, falls back to type 8.
 */
class ThrowableLogAction(private val code: Int, private val cause: Throwable) :
    Function1<LogParameters, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: LogParameters) {
        when (code) {
            0 -> params.putAttributesFrom(BrazeErrorCall(1, cause) as () -> Map<String, Any>)
            1 -> params.putAttributesFrom(BrazeErrorCall(2, cause) as () -> Map<String, Any>)
            2 -> params.putAttributesFrom(BrazeErrorCall(3, cause) as () -> Map<String, Any>)
            3 -> params.putAttributesFrom(BrazeErrorCall(5, cause) as () -> Map<String, Any>)
            4 -> params.putAttributesFrom(BrazeErrorCall(6, cause) as () -> Map<String, Any>)
            5 -> params.putAttributesFrom(BrazeErrorCall(7, cause) as () -> Map<String, Any>)
            else -> params.putAttributesFrom(BrazeErrorCall(8, cause) as () -> Map<String, Any>)
        }
    }
}
