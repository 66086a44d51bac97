/*
 * Joins two Modifier2 values into one: folding visits every element of first before any of second,
 * any stops at first when it matches, and equality and hashing compare both sides in order.
 */
package contexts

internal class CombinedPredicate(
    private val first: Modifier2,
    private val second: Modifier2,
) : Modifier2 {

    override fun equals(other: Any?): Boolean =
        if (other is CombinedPredicate && first == other.first && second == other.second) {
            true
        } else {
            false
        }

    override fun <R> foldIn(initial: R, operation: (R, SuspendElement) -> R): R =
        second.foldIn(first.foldIn(initial, operation), operation)

    /**
     * True when either side matches the predicate.
     */
    override fun any(predicate: (SuspendElement) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)

    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Folding from an empty string with CommaJoiner produces, for elements a and b, the text "[a,
     * b]".
     */
    override fun toString(): String =
        "[${
            foldIn(
                "",
                CommaJoiner.instance
            )
        }]"
}
