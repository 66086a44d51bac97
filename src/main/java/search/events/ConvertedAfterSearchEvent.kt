/*
 * Immutable value object for a conversion after a search: an index, event name, query ID and
 * object IDs, compared, hashed and printed field by field, with no positions.
 */
package search.events

import app.insights.event.EventName
import com.algolia.search.model.IndexName
import com.algolia.search.model.QueryID

public class ConvertedAfterSearchEvent public constructor(indexName: IndexName, eventName: EventName, queryID: QueryID, objectIDs: List<*>) : SearchAnalyticsEvent {

    public val indexName: IndexName

    public val eventName: EventName

    public val queryID: QueryID

    public val objectIDs: List<*>


    /**
     * Equal only when the other object is the same class and all four fields are equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConvertedAfterSearchEvent) {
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
        // Order matters here too: [x, y] and [y, x] are unequal lists.
        if (objectIDs != other.objectIDs) {
            return false
        }
        return true
    }

    /**
     * For field hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d, with Int overflow
     * wrapping.
     */
    public override fun hashCode(): Int {
        var hashCode = indexName.raw.hashCode()
        return (((hashCode * 31 + eventName.raw.hashCode()) * 31
            + queryID.raw.hashCode()) * 31
            + objectIDs.hashCode())
    }

    public override fun toString(): String {
        return buildString {
            append("ConvertedAfterSearch(indexName=")
            append(indexName)
            append(", eventName=")
            append(eventName)
            append(", queryID=")
            append(queryID)
            append(", objectIDs=")
            append(objectIDs)
            append(")")
        }
    }

    /**
     * Assigns the constructor parameters to the vals above, which have no initializers of their
     * own.
     */
    init {
        this.indexName = indexName
        this.eventName = eventName
        this.queryID = queryID
        this.objectIDs = objectIDs
    }
}
