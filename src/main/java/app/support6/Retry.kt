package app.support6

/*
 * Moved unchanged out of the R8-merged companion of app.support6.CheckoutNavigator (02:55 facade rule)
 * as top-level functions: app.search.repository2.SearchRepository is their caller.
 */

// Calls the block up to `times` times and returns the first successful result, or the last one.
@JvmName("retry")
suspend fun <T> retry(times: Int, block: suspend () -> Result<T>): Result<T> {
    // times of 3 gives at most 3 calls. times of 1, 0 or less still calls the block once.
    // The final call's result is returned even when it failed.
    repeat(times - 1) {
        val result = block()
        if (result.isSuccess) {
            return result
        }
    }
    return block()
}

suspend fun <T> retryDefault(block: suspend () -> Result<T>): Result<T> = retry(3, block)
