package rum

/**
 * The frustration signals a RUM action was flagged with.
 */
data class Frustration(
    val type: List<FrustrationType>,
)
