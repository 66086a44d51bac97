/*
 * Message carrying one user property for the router, with equality and hashing defined solely by
 * that property.
 */
package analytics.events2

import app.analytics.properties.UserProperty

class SetProperty(val property: UserProperty) : MessageBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetProperty) return false

        if (property != other.property) return false

        return true
    }

    /**
     * Matches equals, so equal properties give equal hashes.
     */
    override fun hashCode(): Int {
        return property.hashCode()
    }

    override fun toString(): String {
        return "SetProperty(property=$property)"
    }
}
