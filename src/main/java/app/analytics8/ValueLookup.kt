/*
 * Finds the FlowOrigin entry with a matching value, else UNKNOWN, including for null.
 */
package app.analytics8

object ValueLookup {
    fun fromValue(value: String?): FlowOrigin =
        FlowOrigin.entries.firstOrNull { it.value == value } ?: FlowOrigin.UNKNOWN
}
