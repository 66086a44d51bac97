/*
 * Successful home load result; equality and hash depend only on the item list.
 */
package app.home2

class SuccessResult(val items: List<Any?>) : HomeModuleBase() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SuccessResult -> return false
            // Lists compare element by element.
            items != other.items -> return false
        }
        return true
    }

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "Success(items=$items)"
}
