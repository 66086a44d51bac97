package domain

import app.mapper.DomainModel

/**
 * The filters configuration of the search.
 */
data class SearchFilters(
    val filterItems: List<FilterItem>,
    val facetFilters: List<FacetFilter>,
    val indexFilters: List<IndexFilter>,
) : DomainModel
