package filtering

import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.facet.IndexConfig
import app.facet.SearchFilterConfig

/**
 * The facets to keep for a query: with no user selection, the available facets as they are;
 * otherwise the initial facets in their order, each replaced by its available (current) version
 * when there is one, then the available facets the initial list lacked.
 */
fun List<FilterFacet>.applyFilters(available: List<FilterFacet>, selectedCount: Int): List<FilterFacet> {
    if (selectedCount == 0) return available
    val availableById = available.associateBy { it.facet.id }
    val initialIds = mapTo(HashSet()) { it.facet.id }
    return map { availableById[it.facet.id] ?: it } + available.filter { it.facet.id !in initialIds }
}

/**
 * The index to search: the one the user's sort selection names, else the config's first index.
 */
fun SearchFilterConfig.getIndexName(selected: List<FilterFacetSelected>): IndexConfig {
    val sortId = selected.firstOrNull { it.facet.isSorting }?.values?.firstOrNull()?.id
    return supportedIndexes.firstOrNull { it.index.id == sortId } ?: supportedIndexes.first()
}

/**
 * The user's selections as an Algolia filter string: values of one facet are OR-ed, facets are
 * AND-ed, a selection with stats (price) is a numeric range. Sort selections are left out (they
 * choose the index). "" when nothing is selected.
 */
fun SearchFilterConfig.getResultsFacetFilters(selected: List<FilterFacetSelected>): String =
    selected.filterNot { it.facet.isSorting }.mapNotNull { selection ->
        val attribute = quote(selection.facet.id)
        val stats = selection.stats
        when {
            stats != null -> "$attribute:${stats.min} TO ${stats.max}"
            selection.values.isNotEmpty() ->
                selection.values.joinToString(" OR ", "(", ")") { "$attribute:${quote(it.id)}" }
            else -> null
        }
    }.joinToString(" AND ")

private fun quote(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
