package app.buyback.identity

import app.analytics.events5.EventCategory

/**
 * Several single-argument lambdas merged into one class (the merged class's name was lost); [kind] selects
 * the body. The kinds the feature loggers pass (9, 10, 17, 26, the same bodies as op/ConfigureLambda) tag
 * the logger's attribute map with the owning team's category under "bm.team".
 */
class ConfigBlock(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val category = when (kind) {
            9 -> EventCategory.CORE
            10 -> EventCategory.CHECKOUT
            17, 26 -> EventCategory.CARE
            else -> throw IllegalArgumentException("ConfigBlock: no body for kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (p1 as MutableMap<String, Any>)["bm.team"] = category.identifier
        return Unit
    }
}
