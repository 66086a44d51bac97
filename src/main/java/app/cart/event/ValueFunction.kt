package app.cart.event

import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter

class ValueFunction(
    private val kind: Int,
    private val value: Long
) : (Any) -> Any {

    /**
     * The cast of receiver depends on kind; a mismatched receiver throws ClassCastException.
     */
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                // The variant is sent as the decimal string of value, e.g. 3 becomes "3".
                @Suppress("UNCHECKED_CAST") val list = receiver as MutableList<Any>
                list.add(AnalyticsParameter(AnalyticsProperty.VARIANT, value.toString()))
                Unit
            }
            // The other kinds (never built by the app) live in this package's library and lost part files.
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
