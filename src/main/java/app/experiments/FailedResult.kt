/*
 * Failure state that holds a Throwable. Equality and the hash code depend only on the exception,
 * and toString labels it Failed.
 */
package app.experiments

class FailedResult(
    val exception: Throwable,
) : BaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FailedResult) return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failed(exception=$exception)"
}
