/*
 * Immutable value object for a click after a search: an index, event name, query ID, object IDs
 * and positions, compared, hashed and printed field by field.
 */
package search.events

import app.insights.event.EventName
import com.algolia.search.model.IndexName
import com.algolia.search.model.QueryID

/**
 * The vals below have no initializers; the init block at the end assigns them from these
 * parameters.
 */
public class ClickedAfterSearchEvent public constructor(indexName: IndexName, eventName: EventName, queryID: QueryID, objectIDs: List<*>, positions: List<Int>) : SearchAnalyticsEvent {

    public val indexName: IndexName

    public val eventName: EventName

    public val queryID: QueryID

    public val objectIDs: List<*>

    public val positions: List<Int>


    /**
     * Equal only when the other object is the same class and all five fields are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClickedAfterSearchEvent) {
            return false
        }
        if (indexName != other.indexName) {
            return false
        }
        if (eventName != other.eventName) {
            return false
        }
        if (queryID != other.queryID) {
            return false
        }
        // List equality compares elements in order, so the same IDs in another order make the
        // events unequal.
        if (objectIDs != other.objectIDs) {
            return false
        }
        if (positions != other.positions) {
            return false
        }
        return true
    }

    /**
     * Starts from the index name's raw string hash and folds in each later field by multiplying by
     * 31 and adding.
     */
    public override fun hashCode(): Int {
        var hashCode = indexName.raw.hashCode()
        // With field hashes a, b, c, d and e the result is (((a*31+b)*31+c)*31+d)*31+e, and Int
        // overflow wraps silently.
        return ((((hashCode * 31 + eventName.raw.hashCode()) * 31
            + queryID.raw.hashCode()) * 31
            + objectIDs.hashCode()) * 31
            + positions.hashCode())
    }

    public override fun toString(): String {
        return buildString {
            append("ClickedAfterSearch(indexName=")
            append(indexName)
            append(", eventName=")
            append(eventName)
            append(", queryID=")
            append(queryID)
            append(", objectIDs=")
            append(objectIDs)
            append(", positions=")
            append(positions)
            append(")")
        }
    }

    /**
     * Runs after the property declarations, so every val is set once before the object is used.
     */
    init {
        this.indexName = indexName
        this.eventName = eventName
        this.queryID = queryID
        this.objectIDs = objectIDs
        this.positions = positions
    }
}
