/*
 * Value holder for one analytics event name and its properties Bundle.
 */
package app.analytics4

import android.os.Bundle

class FirebaseEvent(eventProperties: Bundle, eventName: String) {
    val eventName: String = eventName
    val eventProperties: Bundle = eventProperties

    /**
     * Bundle does not override equals, so two events built with separate Bundles of identical
     * content compare unequal, and the same holds for hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseEvent) return false
        if (eventName != other.eventName) return false
        if (eventProperties != other.eventProperties) return false
        return true
    }

    override fun hashCode(): Int = eventName.hashCode() * 31 + eventProperties.hashCode()

    override fun toString(): String = "FirebaseEvent(eventName=$eventName, eventProperties=$eventProperties)"
}
