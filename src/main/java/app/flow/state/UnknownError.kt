/*
 * PaymentProcessor.toFailure builds this catch-all error state for failures that are not network,
 * cart or swap errors.
 */
package app.flow.state

class UnknownError(val exception: Exception) : ErrorState() {

    /**
     * createSwapOrder logs this cause when a swap order fails.
     */
    override fun getCause(): Throwable = exception

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownError) return false

        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "UnknownError(exception=$exception)"
    }
}
