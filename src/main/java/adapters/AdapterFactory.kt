package adapters

import sollalia.SollaLiaAdapter

/**
 * Lazy initializer of a filter edit screen's list adapter; kind picks which one.
 */
internal class AdapterFactory(private val kind: Int) : () -> SollaLiaAdapter {

    override fun invoke(): SollaLiaAdapter = when (kind) {
        // FilterEditMultiFragment's check-box list.
        2 -> SollaLiaAdapter()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
