/*
 * Stateless predicate, shared as one instance, that accepts every element except SuspendBlock
 * instances.
 */
package contexts

internal class NotSuspendBlockFilter private constructor() : (SuspendElement) -> Boolean {

    override fun invoke(element: SuspendElement): Boolean =
        element !is SuspendBlock

    companion object {
        val instance = NotSuspendBlockFilter()
    }
}
