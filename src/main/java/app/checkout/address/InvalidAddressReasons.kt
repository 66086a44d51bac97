/*
 * Holds invalid-address reasons in order, iterable and checkable by membership.
 */
package app.checkout.address

class InvalidAddressReasons(
    private val invalidReasons: List<ActionKind>
) : Iterable<ActionKind> by invalidReasons {
    fun containsReason(
        reason: ActionKind
    ): Boolean =
        invalidReasons.contains(reason)
}
