/*
 * Wraps the object IDs of one event, capped at 20 entries. An empty list is allowed.
 */
package app.insights.event

data class ObjectIDs(
    val objectIDs: List<String>
) {

    init {
        require(objectIDs.size <= 20) {
            "You can't send more than 20 objectIDs for a single event at a time."
        }
    }
}
