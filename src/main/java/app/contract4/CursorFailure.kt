/*
 * A failed cursor-paged result that wraps the thrown exception; two failures are equal only when
 * their exceptions are equal.
 */
package app.contract4

class CursorFailure(
    val exception: Throwable
) : CursorPageResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CursorFailure) return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Fail(exception=$exception)"
    }
}
