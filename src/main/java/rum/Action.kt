package rum

/**
 * The ids of the RUM actions an event is linked to.
 */
data class Action(
    val id: List<String>,
)
