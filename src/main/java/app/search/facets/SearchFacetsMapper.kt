/*
 * Turns a search response's facets into filter models. mergeFacets builds the facet map that
 * serves as receiver for buildFacetGroups and buildPriceFacets, and extractFacetStats supplies
 * their price stats. buildFacetGroups maps each supported facet config to a FilterFacet, either
 * from returned values through buildFacetValues or, for sorting facets, from the supported
 * indexes. buildPriceFacets does the same for the price config's scale facets.
 */
package app.search.facets

import app.facet.ContactType
import app.facet.FacetConfig
import app.facet.FacetStats as FacetStats2
import app.facet.FacetValue
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.facet.FilterScaleFacet
import app.facet.IndexConfig
import app.facet.SortOption as IndexSort
import app.logging.util.BaseLogger
import app.logging.util.LogLevel
import com.algolia.search.model.Attribute
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Facet
import com.algolia.search.model.search.FacetStats

/**
 * Keys forced into mergeFacets output, so such a facet still gets an empty list when the response
 * has none.
 */
private val defaultFacetKeys = listOf(
    Attribute("price"),
)

/**
 * extractFacetStats keeps stats only for these attributes.
 */
private val statsFacetKeys = listOf(
    Attribute("price"),
)

fun ResponseSearch.mergeFacets(): LinkedHashMap<Attribute, List<Facet>> {
    // Regular facets come first and win; disjunctive facets only fill keys not already present,
    // and insertion order is kept.
    val merged = LinkedHashMap(facetsOrNull.orEmpty())
    disjunctiveFacetsOrNull?.forEach { (key, value) ->
        if (!merged.containsKey(key)) merged[key] = value
    }
    defaultFacetKeys.forEach { key ->
        if (!merged.containsKey(key)) merged[key] = emptyList()
    }
    return merged
}

fun ResponseSearch.extractFacetStats(): Map<Attribute, FacetStats> =
    facetStatsOrNull
        ?.filter { (key, _) -> statsFacetKeys.contains(key) }
        ?.takeIf { it.isNotEmpty() }
        .orEmpty()
        .also { stats ->
            BaseLogger.log(LogLevel.DEBUG, "Stats:") { stats.toString() }
        }

fun buildFacetValues(
    facets: List<Facet>,
    config: FacetConfig,
    hasSortPrefix: Boolean,
    user: List<FilterFacetSelected>
): List<FacetValue> {
    val values = facets
        .map {
            // With hasSortPrefix, sort is the leading integer of the value: "3 Large" gives 3 and
            // "Large" gives null. With config.manualSort, the label drops that prefix, so "3
            // Large" becomes "Large".
            FacetValue(
                count = it.count,
                sort = it.value.takeIf { hasSortPrefix }?.split(" ")?.firstOrNull()?.toIntOrNull(),
                id = it.value,
                // Drops a leading numeric sort prefix and blank parts from the label
                label = it.value.takeIf { config.manualSort }
                    ?.split(" ")
                    ?.filterIndexed { index, s -> (index != 0 || s.toIntOrNull() == null) && s.isNotBlank() }
                    ?.joinToString(" ")
                    ?: it.value,
            )
        }
        .toMutableList()

    // Values the user selected stay listed even when the search returned none of them
    user.firstOrNull { it.facet == config.facet }?.values
        ?.filterNot { sort -> values.any { it.id == sort.id } }
        ?.forEach {
            // Added with count 0 and the user's own sort and label, then sorted together with the
            // returned values.
            values += FacetValue(
                count = 0,
                sort = it.sort,
                id = it.id,
                label = it.label,
            )
        }

    // Order comes from FacetValueComparator, after the appended selected values.
    return values
        .sortedWith(FacetValueComparator())
}

fun LinkedHashMap<Attribute, List<Facet>>.buildFacetGroups(
    supportedFacets: List<FacetConfig>,
    supportedIndexes: List<IndexConfig>,
    supportedFacetStats: Map<Attribute, FacetStats>,
    selectedByUser: List<FilterFacetSelected>
): ArrayList<FilterFacet> = supportedFacets.mapNotNullTo(ArrayList()) { facet ->
    val key = Attribute(facet.facet.id)
    // A QUERY-type facet takes the first branch even if it is also sorting. Anything else yields
    // null, which mapNotNullTo drops.
    when {
        // Appears only when the map has the key; a key added by mergeFacets with an empty list
        // still counts.
        facet.facet.type == ContactType.QUERY ->
            if (containsKey(key)) {
                // manualSort is passed as hasSortPrefix, so sort parsing and label stripping
                // switch on together.
                FilterFacet(
                    facet = facet.facet,
                    stats = supportedFacetStats[key]?.let {
                        FacetStats2(
                            min = it.min,
                            max = it.max,
                            average = it.average,
                            sum = it.sum
                        )
                    },
                    values = buildFacetValues(
                        getValue(key),
                        facet,
                        facet.manualSort,
                        selectedByUser
                    )
                )
            } else null

        // One value per supported index, with count -1 and sort fixed by the index's sort type:
        // best sale 0, price ascending 1, price descending 2.
        facet.facet.isSorting -> FilterFacet(
            facet = facet.facet,
            stats = null,
            values = supportedIndexes.map {
                val indexSort = it.index.sort.let { type ->
                    when (type) {
                        IndexSort.BEST_SALE -> 0
                        IndexSort.PRICE_ASC -> 1
                        IndexSort.PRICE_DESC -> 2
                    }
                }
                FacetValue(
                    count = -1,
                    sort = indexSort,
                    id = it.index.id,
                    label = it.index.label
                )
            }
        )

        else -> null
    }
}

fun LinkedHashMap<Attribute, List<Facet>>.buildPriceFacets(
    priceFacet: FacetConfig
): ArrayList<FilterScaleFacet> {
    // A scale facet becomes a FilterScaleFacet only when its facetId is a key in the map; no sort
    // prefix or user selections apply to its values.
    return priceFacet.facet.scaleFacets.mapNotNullTo(ArrayList()) {
        val key = Attribute(it.facetId)
        when {
            containsKey(key) -> FilterScaleFacet(
                scaleFacet = it,
                values = buildFacetValues(
                    getValue(key),
                    priceFacet,
                    false,
                    emptyList()
                )
            )

            else -> null
        }
    }
}
