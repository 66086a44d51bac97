package searchdata

import app.facet.FilterFacet
import java.util.concurrent.ConcurrentHashMap

/**
 * Facets of the last search of each query, kept in memory for the filter screens.
 */
class FacetsCache {
    private val facets = ConcurrentHashMap<String, List<FilterFacet>>()

    fun put(query: String, value: List<FilterFacet>) {
        facets[query] = value
    }

    /** Throws NoSuchElementException when nothing is cached for the query. */
    fun get(query: String): List<FilterFacet> =
        facets[query] ?: throw NoSuchElementException("No facets cached for query")
}
