/*
 * Value-style record of one event type name with four optional maps, compared, hashed and printed
 * by all five fields.
 */
package app.event

import java.util.LinkedHashMap

class Event(
    val eventType: String,
    val eventProperties: LinkedHashMap<*, *>?,
    val userProperties: LinkedHashMap<*, *>?,
    val groups: LinkedHashMap<*, *>?,
    val groupProperties: LinkedHashMap<*, *>?)
{
    /**
     * Map hashes follow their current contents, so changing a map after the event is used as a
     * hash key changes its hash. Null maps add 0.
     */
    override fun hashCode(): Int {
        var result: Int = eventType.hashCode()
        result = 31 * result + (eventProperties?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (groupProperties?.hashCode() ?: 0)
        return result
    }

    /**
     * Maps match by entries, not insertion order, so events built from the same pairs in a
     * different order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (eventType != other.eventType) return false
        if (eventProperties != other.eventProperties) return false
        if (userProperties != other.userProperties) return false
        if (groups != other.groups) return false
        if (groupProperties != other.groupProperties) return false
        return true
    }

    override fun toString(): String =
     "Event(eventType=$eventType, " +
        "eventProperties=$eventProperties, " +
        "userProperties=$userProperties, " +
        "groups=$groups, " +
        "groupProperties=$groupProperties)"
}
