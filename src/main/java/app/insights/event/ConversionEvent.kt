/*
 * Holds a conversion as an immutable insights event, with equality, hashing and text output
 * written by hand. Unlike a click, it carries no positions and puts no rule on its query ID.
 */
package app.insights.event

import search.IndexName
import search.QueryId

class ConversionEvent(
    override val eventName: EventName,
    override val indexName: IndexName,
    override val userToken: UserToken?,
    override val timestamp: Long?,
    override val queryID: QueryId?,
    override val resources: ObjectIDs?,
) : InsightsEvent() {

    /**
     * Always null here, so in equals and hashCode it matches and hashes to 0 for every instance.
     */
    val objectData: List<Nothing>? = null

    /**
     * Compares the properties one by one and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversionEvent) return false

        if (eventName != other.eventName) return false
        if (indexName != other.indexName) return false
        if (userToken != other.userToken) return false
        if (timestamp != other.timestamp) return false
        if (queryID != other.queryID) return false
        if (resources != other.resources) return false
        if (objectData != other.objectData) return false

        return true
    }

    /**
     * Uses the same properties as equals, so equal events always share a hash. Each nullable
     * property adds 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + indexName.hashCode()
        result = 31 * result + (userToken?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (queryID?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (objectData?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is labelled "Conversion".
     */
    override fun toString(): String {
        return "Conversion(" +
            "eventName=$eventName, " +
            "indexName=$indexName, " +
            "userToken=$userToken, " +
            "timestamp=$timestamp, " +
            "queryID=$queryID, " +
            "resources=$resources, " +
            "objectData=$objectData" +
            ")"
    }
}
