/*
 * Holds a click on search results as an immutable insights event, with equality, hashing and text
 * output written by hand over all seven properties. Construction is rejected when a query ID is
 * given without positions.
 */
package app.insights.event

import search.IndexName
import search.QueryId

class ClickEvent(
    override val eventName: EventName,
    override val indexName: IndexName,
    override val userToken: UserToken?,
    override val timestamp: Long?,
    override val queryID: QueryId?,
    override val resources: ObjectIDs?,
    val positions: List<Int>?,
) : InsightsEvent() {

    init {
        // Construction fails when a queryID is given without positions.
        if (queryID != null) require(positions != null) { "Positions are required for a Click event when a queryID is provided" }
    }

    /**
     * Two clicks are equal only when every property matches, positions included, and a null equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickEvent) return false

        if (eventName != other.eventName) return false
        if (indexName != other.indexName) return false
        if (userToken != other.userToken) return false
        if (timestamp != other.timestamp) return false
        if (queryID != other.queryID) return false
        if (resources != other.resources) return false
        if (positions != other.positions) return false

        return true
    }

    /**
     * Combines the seven properties in the same order as equals, using the usual 31 multiplier.
     * Kotlin's nullable hashCode gives 0 for a null userToken, queryID, resources or positions,
     * which matches the explicit fallback used for timestamp.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + indexName.hashCode()
        result = 31 * result + userToken.hashCode()
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + queryID.hashCode()
        result = 31 * result + resources.hashCode()
        result = 31 * result + positions.hashCode()
        return result
    }

    /**
     * The output is labelled "Click" rather than with the class name.
     */
    override fun toString(): String {
        return "Click(" +
            "eventName=$eventName, " +
            "indexName=$indexName, " +
            "userToken=$userToken, " +
            "timestamp=$timestamp, " +
            "queryID=$queryID, " +
            "resources=$resources, " +
            "positions=$positions)"
    }
}
