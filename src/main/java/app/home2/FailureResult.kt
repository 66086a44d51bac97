/*
 * Failed home load result; equality and hash depend only on the wrapped error.
 */
package app.home2

class FailureResult(val error: Throwable) : HomeModuleBase() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FailureResult -> return false
            // Errors compare with their own equals.
            error != other.error -> return false
        }
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Fail(error=$error)"
}
