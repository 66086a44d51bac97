package app.analytics4

import app.analytics.properties.UserProperty
import app.analytics.properties.UserPropertyKey

/**
 * Keeps the last reported value of each user property, keyed by its type; a later report of the
 * same type replaces the earlier one.
 */
class UserPropertyTracker {
    val properties: MutableMap<UserPropertyKey, UserProperty> = LinkedHashMap()

    fun track(property: UserProperty) {
        properties[property.type] = property
    }
}
