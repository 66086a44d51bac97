/*
 * Failed update result wrapping its throwable; printed under the name Error.
 */
package app.address7

data class ErrorState(
    val throwable: Throwable
) : BillingSection {
    override fun toString(): String = "Error(throwable=$throwable)"
}
