package domain

/**
 * A filter of the search: a key, a score (operator) and its values.
 */
data class FilterItem(
    val key: String,
    val score: String,
    val values: List<Any>,
)
