package searchparams

import app.facet.SearchFilterConfig
import app.search.SearchPage

/**
 * What a search request is built from besides the query text: the landing tags, the facet config,
 * the page and the filters the user's answers add (Algolia filter syntax, "" for none).
 */
data class SearchBuilderParams(
    val sorts: List<String>,
    val supportedFacetsConfig: SearchFilterConfig,
    val searchPage: SearchPage,
    val additionalFilters: String,
)
