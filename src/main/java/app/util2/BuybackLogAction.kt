/*
 * Adapts a logger, a message and a level into a function that adds attributes to LogParameters
 * through a DelegatingSupplier.
 */
package app.util2

import app.logging.util.LogParameters

class BuybackLogAction(
    private val logger: BuybackLogger?,
    private val message: String?,
    private val level: Int
) : (LogParameters) -> Unit {
    override fun invoke(params: LogParameters) {
        // each action index selects its own attribute variant
        val raw = DelegatingSupplier(
            logger,
            message,
            when (level) {
                0 -> 4
                1 -> 6
                2 -> 7
                3 -> 3
                4 -> 5
                5 -> 1
                6 -> 2
                else -> 0
            }
        )

        // The supplier is treated as a lambda returning the attribute map, and putAttributesFrom
        // pulls the map from it.
        @Suppress("UNCHECKED_CAST")
        params.putAttributesFrom(raw as () -> Map<String, Any>)
    }
}
