package domain

/**
 * A search index: its key, its displayed label and its sorting.
 */
data class IndexItem(
    val key: String,
    val label: String,
    val sort: IndexSort,
)
