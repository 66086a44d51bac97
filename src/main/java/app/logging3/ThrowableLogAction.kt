package app.logging3

import app.braze.deferred.BrazeErrorCall
import app.logging.util.LogParameters

/**
 * Codes 0 to 5 map to BrazeErrorCall types 1, 2, 3, 5, 6 and 7. Any other code, including negative
 * ones, falls back to type 8.
 */
class ThrowableLogAction(private val code: Int, private val cause: Throwable) :
    Function1<LogParameters, Unit> {
    override fun invoke(params: LogParameters) {
        when (code) {
            0 -> params.put(BrazeErrorCall(1, cause))
            1 -> params.put(BrazeErrorCall(2, cause))
            2 -> params.put(BrazeErrorCall(3, cause))
            3 -> params.put(BrazeErrorCall(5, cause))
            4 -> params.put(BrazeErrorCall(6, cause))
            5 -> params.put(BrazeErrorCall(7, cause))
            else -> params.put(BrazeErrorCall(8, cause))
        }
    }
}
