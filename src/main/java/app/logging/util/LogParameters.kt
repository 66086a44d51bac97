/*
 * Holds the attributes and the remote-sending flag for one log line, and keeps global attributes
 * for each FunnelEvent in Delivery's namespaced map.
 */
package app.logging.util

import app.analytics.events5.FunnelEvent

data class LogParameters(
    val logAttributes: MutableMap<String, Any> = LinkedHashMap(),
    var remoteEnabled: Boolean = true
) {

    /**
     * A read-only view of the same map, so later puts show through it.
     */
    val attributes: Map<String, Any> = logAttributes

    companion object {
        fun putGlobalAttribute(key: String, value: Any, namespace: FunnelEvent) {
            val existing: MutableMap<String, Any> = Delivery.namespacedAttributes[namespace] ?: LinkedHashMap()
            existing[key] = value
            Delivery.namespacedAttributes[namespace] = existing
        }
    }

    fun putAttribute(value: Any, key: String) {
        logAttributes[key] = value
    }

    fun putAttributes(attributes:Map<String,Any>){
        logAttributes.putAll(attributes)
    }

    fun putAttributesFrom(action: () -> Map<String, Any>) {
        logAttributes.putAll(action.invoke())
    }
}
