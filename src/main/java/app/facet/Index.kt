/*
 * Holds an index's id, label and sort option as plain immutable data.
 */
package app.facet

data class Index (
    val id: String,
    val label: String,
    val sort: SortOption
)
