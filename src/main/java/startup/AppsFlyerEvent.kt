/*
 * Holds an event name with its values map; keys and values are untyped.
 */
package startup

data class AppsFlyerEvent(
    val eventName: String,
    val eventValues: Map<*, *>
)
